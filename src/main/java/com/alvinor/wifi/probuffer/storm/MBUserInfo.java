/*
 * Holds a user record of 28 optional fields as an immutable message plus a mutable Builder on the
 * protobuf runtime, and registers the schema the runtime uses to reflect over it. Data enters
 * through the static parse methods, which run the Builder's tag loop and then buildParsed, and it
 * leaves through writeTo, which first calls getSerializedSize so the size is memoized and String
 * slots are already encoded. Both classes share one layout: a private int bitField0_ whose bit n-1
 * marks field n as set, and Object slots that hold either a String or a ByteString and switch form
 * lazily. The static block at the bottom fills the descriptor and accessor table that
 * getDescriptor and reflective access read.
 */
package com.alvinor.wifi.probuffer.storm;

/**
 * Outer holder whose private constructor makes it a namespace only, for the message class, its
 * read interface and the static schema state shared by both.
 */
public final class MBUserInfo {
  private MBUserInfo() {}
  /**
   * Leaves the registry unchanged, so passing any registry here, new or shared with other types,
   * has no effect on parsing this message.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Immutable once built: only buildPartial and the static block write its fields, and the lazy
   * String/ByteString swaps in the getters change form but not content.
   */
  public static final class MsgUserInfo extends
      com.google.protobuf.GeneratedMessage
      implements MsgUserInfoOrBuilder {
    // Use MsgUserInfo.newBuilder() to construct.
    private MsgUserInfo(Builder builder) {
      super(builder); 
    }
    /**
     * Builds the shared default without setting fields, so every String slot stays null until the
     * static block calls initFields on it.
     */
    private MsgUserInfo(boolean noInit) {} 
  
    /**
     * Assigned once in this class's static block; Builder.mergeFrom compares against it by
     * identity to return early.
     */
    private static final MsgUserInfo defaultInstance;
    public static MsgUserInfo getDefaultInstance() {
      return defaultInstance;
    }
    
    public MsgUserInfo getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    /**
     * Reads an outer-class static, so the first call triggers the outer static block that builds
     * the schema and fills this value.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.alvinor.wifi.probuffer.storm.MBUserInfo.internal_static_com_alvinor_wifi_probuffer_storm_MsgUserInfo_descriptor;
    }
    
    /**
     * The base class uses this table to get and set fields by name, for example in reflective
     * merges and text output.
     */
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.alvinor.wifi.probuffer.storm.MBUserInfo.internal_static_com_alvinor_wifi_probuffer_storm_MsgUserInfo_fieldAccessorTable;
    }
    
    /**
     * Presence bits: bit n-1 is set when field n was read from input or was set in the builder
     * that built this message. A message with only email (field 4) and status (field 21) has
     * 0x00000008 | 0x00100000 = 0x00100008.
     */
    private int bitField0_;
    // 用户ID
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Holds a String or a ByteString: a parsed message starts with the ByteString read from the
     * wire, getId swaps in the decoded String, and getIdBytes swaps back to bytes.
     */
    private java.lang.Object id_;
    /**
     * Field 1 is bit 0, mask 0x00000001. It reports presence, not content: an empty string sent on
     * the wire reads true here although getId returns "" whether set or not.
     */
    public boolean hasId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Decodes lazily on first call and, for valid input, keeps the decoded String so later calls
     * skip the UTF-8 decode.
     */
    public String getId() {
      java.lang.Object ref = id_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        // Caching only valid UTF-8 keeps writeTo emitting the bytes as received: toStringUtf8
        // replaces malformed sequences, so storing s would change what getIdBytes returns later.
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          id_ = s;
        }
        return s;
      }
    }
    /**
     * Only writeTo and getSerializedSize call this; storing the encoded ByteString lets the size
     * pass and the write pass share one encoding instead of encoding the String twice.
     */
    private com.google.protobuf.ByteString getIdBytes() {
      java.lang.Object ref = id_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        id_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // 用户账户
    public static final int ACCOUNT_FIELD_NUMBER = 2;
    private java.lang.Object account_;
    /**
     * Field 2 maps to mask 1 << (2 - 1) = 0x00000002; its bytes arrive under tag (2 << 3) | 2 =
     * 18.
     */
    public boolean hasAccount() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Same lazy decode as getId: valid UTF-8 is cached as a String, malformed bytes are decoded
     * again on every call and kept unchanged in account_.
     */
    public String getAccount() {
      java.lang.Object ref = account_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          account_ = s;
        }
        return s;
      }
    }
    /**
     * After this runs, account_ holds a ByteString; a later getAccount converts it back, so the
     * slot may flip form several times without changing its text.
     */
    private com.google.protobuf.ByteString getAccountBytes() {
      java.lang.Object ref = account_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        account_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // 用户验证信息
    public static final int VERIFY_FIELD_NUMBER = 3;
    private java.lang.Object verify_;
    /**
     * Field 3, mask 0x00000004, tag (3 << 3) | 2 = 26.
     */
    public boolean hasVerify() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * Returns "" when the field is unset, because initFields or buildPartial leaves an empty
     * String in verify_.
     */
    public String getVerify() {
      java.lang.Object ref = verify_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          verify_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getVerifyBytes() {
      java.lang.Object ref = verify_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        verify_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // 用户邮箱
    public static final int EMAIL_FIELD_NUMBER = 4;
    private java.lang.Object email_;
    /**
     * Field 4, mask 0x00000008, tag (4 << 3) | 2 = 34.
     */
    public boolean hasEmail() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * The text is returned as decoded; no format is checked anywhere in this class, so any UTF-8
     * string can appear here.
     */
    public String getEmail() {
      java.lang.Object ref = email_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          email_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getEmailBytes() {
      java.lang.Object ref = email_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        email_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // 用户昵称
    public static final int NICKNAME_FIELD_NUMBER = 5;
    private java.lang.Object nickName_;
    /**
     * Field 5, mask 0x00000010, tag (5 << 3) | 2 = 42.
     */
    public boolean hasNickName() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public String getNickName() {
      java.lang.Object ref = nickName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          nickName_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getNickNameBytes() {
      java.lang.Object ref = nickName_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        nickName_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // 用户性别
    public static final int SEX_FIELD_NUMBER = 6;
    private java.lang.Object sex_;
    /**
     * Field 6, mask 0x00000020, tag (6 << 3) | 2 = 50.
     */
    public boolean hasSex() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * Stored as a free string, so callers decide which values are meaningful; an unset field and
     * an explicit "" both return "".
     */
    public String getSex() {
      java.lang.Object ref = sex_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          sex_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getSexBytes() {
      java.lang.Object ref = sex_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        sex_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // 生日
    public static final int BIRTHDAY_FIELD_NUMBER = 7;
    private java.lang.Object birthday_;
    /**
     * Field 7, mask 0x00000040, tag (7 << 3) | 2 = 58.
     */
    public boolean hasBirthday() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * Returned unparsed as text; no date format is enforced by this class.
     */
    public String getBirthday() {
      java.lang.Object ref = birthday_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          birthday_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getBirthdayBytes() {
      java.lang.Object ref = birthday_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        birthday_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // 地区
    public static final int LOCATION_FIELD_NUMBER = 8;
    private java.lang.Object location_;
    /**
     * Field 8, mask 0x00000080, tag (8 << 3) | 2 = 66.
     */
    public boolean hasLocation() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public String getLocation() {
      java.lang.Object ref = location_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          location_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getLocationBytes() {
      java.lang.Object ref = location_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        location_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // qq
    public static final int QQ_FIELD_NUMBER = 9;
    private java.lang.Object qq_;
    /**
     * Field 9, mask 0x00000100, tag (9 << 3) | 2 = 74.
     */
    public boolean hasQq() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public String getQq() {
      java.lang.Object ref = qq_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          qq_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getQqBytes() {
      java.lang.Object ref = qq_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        qq_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // 用户头像Byte
    public static final int HEADIMGBYTE_FIELD_NUMBER = 10;
    /**
     * Kept only as a ByteString, so unlike the text fields there is no decode step or form swap;
     * unset it holds ByteString.EMPTY, never null.
     */
    private com.google.protobuf.ByteString headImgByte_;
    /**
     * Field 10, mask 0x00000200, tag (10 << 3) | 2 = 82; bytes are stored as read.
     */
    public boolean hasHeadImgByte() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    public com.google.protobuf.ByteString getHeadImgByte() {
      return headImgByte_;
    }
    
    // 手机
    public static final int PHONE_FIELD_NUMBER = 11;
    private java.lang.Object phone_;
    /**
     * Field 11, mask 0x00000400, tag (11 << 3) | 2 = 90.
     */
    public boolean hasPhone() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    public String getPhone() {
      java.lang.Object ref = phone_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          phone_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getPhoneBytes() {
      java.lang.Object ref = phone_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        phone_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // 密码
    public static final int PASSWORD_FIELD_NUMBER = 12;
    private java.lang.Object password_;
    /**
     * Field 12, mask 0x00000800, tag (12 << 3) | 2 = 98.
     */
    public boolean hasPassword() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    /**
     * Returns the stored text as is; this class applies no hashing or masking, so it is written by
     * writeTo in the same form it was set.
     */
    public String getPassword() {
      java.lang.Object ref = password_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          password_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getPasswordBytes() {
      java.lang.Object ref = password_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        password_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // 验证码
    public static final int CAPTCHA_FIELD_NUMBER = 13;
    private java.lang.Object captcha_;
    /**
     * Field 13, mask 0x00001000, tag (13 << 3) | 2 = 106.
     */
    public boolean hasCaptcha() {
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    public String getCaptcha() {
      java.lang.Object ref = captcha_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          captcha_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getCaptchaBytes() {
      java.lang.Object ref = captcha_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        captcha_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // 设备ID
    public static final int DEVICETOKEN_FIELD_NUMBER = 14;
    private java.lang.Object deviceToken_;
    /**
     * Field 14, mask 0x00002000, tag (14 << 3) | 2 = 114.
     */
    public boolean hasDeviceToken() {
      return ((bitField0_ & 0x00002000) == 0x00002000);
    }
    public String getDeviceToken() {
      java.lang.Object ref = deviceToken_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          deviceToken_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getDeviceTokenBytes() {
      java.lang.Object ref = deviceToken_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        deviceToken_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    /**
     * Field 15 is the highest number whose tag fits in one varint byte: (15 << 3) | 0 = 120,
     * handled as case 120 in the Builder's parse loop.
     */
    public static final int ACCESSPUSH_FIELD_NUMBER = 15;
    /**
     * Plain int with default 0, so hasAccessPush is the only way to tell an explicit 0 from an
     * absent value.
     */
    private int accessPush_;
    /**
     * Mask 0x00004000 = 1 << 14 for field 15.
     */
    public boolean hasAccessPush() {
      return ((bitField0_ & 0x00004000) == 0x00004000);
    }
    public int getAccessPush() {
      return accessPush_;
    }
    
    // 用户头像地址
    public static final int HEADIMG_FIELD_NUMBER = 16;
    /**
     * From field 16 on, tags need two varint bytes: (16 << 3) | 2 = 130, which is above 127, so
     * each such field costs one more byte of overhead than fields 1 to 15.
     */
    private java.lang.Object headImg_;
    /**
     * Field 16, mask 0x00008000, tag 130.
     */
    public boolean hasHeadImg() {
      return ((bitField0_ & 0x00008000) == 0x00008000);
    }
    public String getHeadImg() {
      java.lang.Object ref = headImg_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          headImg_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getHeadImgBytes() {
      java.lang.Object ref = headImg_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        headImg_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // 第三方登录的openid
    public static final int OPENID_FIELD_NUMBER = 17;
    private java.lang.Object openId_;
    /**
     * Field 17, mask 0x00010000, tag (17 << 3) | 2 = 138.
     */
    public boolean hasOpenId() {
      return ((bitField0_ & 0x00010000) == 0x00010000);
    }
    public String getOpenId() {
      java.lang.Object ref = openId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          openId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getOpenIdBytes() {
      java.lang.Object ref = openId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        openId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // 第三方登录类型
    public static final int OPENTYPE_FIELD_NUMBER = 18;
    private java.lang.Object openType_;
    /**
     * Field 18, mask 0x00020000, tag (18 << 3) | 2 = 146.
     */
    public boolean hasOpenType() {
      return ((bitField0_ & 0x00020000) == 0x00020000);
    }
    public String getOpenType() {
      java.lang.Object ref = openType_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          openType_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getOpenTypeBytes() {
      java.lang.Object ref = openType_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        openType_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // 第三方登录的access_token
    public static final int ACCESSTOKEN_FIELD_NUMBER = 19;
    private java.lang.Object accessToken_;
    /**
     * Field 19, mask 0x00040000, tag (19 << 3) | 2 = 154.
     */
    public boolean hasAccessToken() {
      return ((bitField0_ & 0x00040000) == 0x00040000);
    }
    public String getAccessToken() {
      java.lang.Object ref = accessToken_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          accessToken_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getAccessTokenBytes() {
      java.lang.Object ref = accessToken_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        accessToken_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // 第三方登录的refresh_token
    public static final int REFRESHTOKEN_FIELD_NUMBER = 20;
    private java.lang.Object refreshToken_;
    /**
     * Field 20, mask 0x00080000, tag (20 << 3) | 2 = 162.
     */
    public boolean hasRefreshToken() {
      return ((bitField0_ & 0x00080000) == 0x00080000);
    }
    public String getRefreshToken() {
      java.lang.Object ref = refreshToken_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          refreshToken_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getRefreshTokenBytes() {
      java.lang.Object ref = refreshToken_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        refreshToken_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // 用户状态
    public static final int STATUS_FIELD_NUMBER = 21;
    /**
     * int with default 0; hasStatus tells whether 0 was sent or the field was missing.
     */
    private int status_;
    /**
     * Field 21, mask 0x00100000, tag (21 << 3) | 0 = 168, a varint field.
     */
    public boolean hasStatus() {
      return ((bitField0_ & 0x00100000) == 0x00100000);
    }
    public int getStatus() {
      return status_;
    }
    
    // 用户账户余额
    public static final int MONEY_FIELD_NUMBER = 22;
    /**
     * Carried as text, so no arithmetic happens here; getMoney returns the string exactly as
     * received or set.
     */
    private java.lang.Object money_;
    /**
     * Field 22, mask 0x00200000, tag (22 << 3) | 2 = 178.
     */
    public boolean hasMoney() {
      return ((bitField0_ & 0x00200000) == 0x00200000);
    }
    public String getMoney() {
      java.lang.Object ref = money_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          money_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getMoneyBytes() {
      java.lang.Object ref = money_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        money_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // 可用优惠券数目
    public static final int USABLECOUPONSCNT_FIELD_NUMBER = 23;
    private int usableCouponsCnt_;
    /**
     * Field 23, mask 0x00400000, tag (23 << 3) | 0 = 184.
     */
    public boolean hasUsableCouponsCnt() {
      return ((bitField0_ & 0x00400000) == 0x00400000);
    }
    /**
     * Any int can arrive here, including negatives; this class does not check that a count is at
     * least 0.
     */
    public int getUsableCouponsCnt() {
      return usableCouponsCnt_;
    }
    
    // 未读消息数量
    public static final int UNREADPUSHCNT_FIELD_NUMBER = 24;
    private int unreadPushCnt_;
    /**
     * Field 24, mask 0x00800000, tag (24 << 3) | 0 = 192.
     */
    public boolean hasUnreadPushCnt() {
      return ((bitField0_ & 0x00800000) == 0x00800000);
    }
    public int getUnreadPushCnt() {
      return unreadPushCnt_;
    }
    
    // 可用的红包数
    public static final int USABLEREDENVELOPECNT_FIELD_NUMBER = 25;
    private int usableRedEnvelopeCnt_;
    /**
     * Field 25, mask 0x01000000, tag (25 << 3) | 0 = 200.
     */
    public boolean hasUsableRedEnvelopeCnt() {
      return ((bitField0_ & 0x01000000) == 0x01000000);
    }
    public int getUsableRedEnvelopeCnt() {
      return usableRedEnvelopeCnt_;
    }
    
    // 可领取的红包个数
    public static final int CANGETREDENVELOPE_FIELD_NUMBER = 26;
    private int canGetRedEnvelope_;
    /**
     * Field 26, mask 0x02000000, tag (26 << 3) | 0 = 208.
     */
    public boolean hasCanGetRedEnvelope() {
      return ((bitField0_ & 0x02000000) == 0x02000000);
    }
    public int getCanGetRedEnvelope() {
      return canGetRedEnvelope_;
    }
    
    // 用户的车辆数量
    public static final int CARSNUM_FIELD_NUMBER = 27;
    private int carsNum_;
    /**
     * Field 27, mask 0x04000000, tag (27 << 3) | 0 = 216.
     */
    public boolean hasCarsNum() {
      return ((bitField0_ & 0x04000000) == 0x04000000);
    }
    public int getCarsNum() {
      return carsNum_;
    }
    
    /**
     * Field 28 is the highest field: mask 1 << 27 = 0x08000000 and tag (28 << 3) | 2 = 226, so
     * bits 28 to 31 of bitField0_ are never used.
     */
    public static final int REDENVSTR_FIELD_NUMBER = 28;
    private java.lang.Object redEnvStr_;
    public boolean hasRedEnvStr() {
      return ((bitField0_ & 0x08000000) == 0x08000000);
    }
    /**
     * Same lazy decode and validity-gated cache as the other text getters.
     */
    public String getRedEnvStr() {
      java.lang.Object ref = redEnvStr_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          redEnvStr_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getRedEnvStrBytes() {
      java.lang.Object ref = redEnvStr_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        redEnvStr_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    /**
     * Gives the default instance empty values; only the static block calls it, after the no-init
     * constructor. Built messages receive every slot from buildPartial instead, so they do not
     * depend on this.
     */
    private void initFields() {
      id_ = "";
      account_ = "";
      verify_ = "";
      email_ = "";
      nickName_ = "";
      sex_ = "";
      birthday_ = "";
      location_ = "";
      qq_ = "";
      headImgByte_ = com.google.protobuf.ByteString.EMPTY;
      phone_ = "";
      password_ = "";
      captcha_ = "";
      deviceToken_ = "";
      accessPush_ = 0;
      headImg_ = "";
      openId_ = "";
      openType_ = "";
      accessToken_ = "";
      refreshToken_ = "";
      status_ = 0;
      money_ = "";
      usableCouponsCnt_ = 0;
      unreadPushCnt_ = 0;
      usableRedEnvelopeCnt_ = 0;
      canGetRedEnvelope_ = 0;
      carsNum_ = 0;
      redEnvStr_ = "";
    }
    /**
     * -1 means not yet computed; only 1 is ever stored, since no field is required.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Returns true on every call: the first call stores 1, and each later call reads that 1 back.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Writes each set field in ascending field number, then the unknown fields kept from parsing,
     * so re-serializing a parsed message keeps fields this class does not know.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // The result is discarded; the call caches the total size and, through each getXBytes,
      // leaves String slots holding their encoded bytes before the writes below.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Uses the private bytes accessor so the ByteString cached during the size pass is written
        // without encoding again.
        output.writeBytes(1, getIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getAccountBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getVerifyBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getEmailBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getNickNameBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBytes(6, getSexBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBytes(7, getBirthdayBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeBytes(8, getLocationBytes());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeBytes(9, getQqBytes());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        // headImgByte_ is already a ByteString, so it is written directly with no accessor.
        output.writeBytes(10, headImgByte_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeBytes(11, getPhoneBytes());
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeBytes(12, getPasswordBytes());
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        output.writeBytes(13, getCaptchaBytes());
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        output.writeBytes(14, getDeviceTokenBytes());
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        // writeInt32 sign-extends negatives to a 10-byte varint, so a negative accessPush_ costs
        // ten value bytes where 1 costs one.
        output.writeInt32(15, accessPush_);
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        output.writeBytes(16, getHeadImgBytes());
      }
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        output.writeBytes(17, getOpenIdBytes());
      }
      if (((bitField0_ & 0x00020000) == 0x00020000)) {
        output.writeBytes(18, getOpenTypeBytes());
      }
      if (((bitField0_ & 0x00040000) == 0x00040000)) {
        output.writeBytes(19, getAccessTokenBytes());
      }
      if (((bitField0_ & 0x00080000) == 0x00080000)) {
        output.writeBytes(20, getRefreshTokenBytes());
      }
      if (((bitField0_ & 0x00100000) == 0x00100000)) {
        output.writeInt32(21, status_);
      }
      if (((bitField0_ & 0x00200000) == 0x00200000)) {
        output.writeBytes(22, getMoneyBytes());
      }
      if (((bitField0_ & 0x00400000) == 0x00400000)) {
        output.writeInt32(23, usableCouponsCnt_);
      }
      if (((bitField0_ & 0x00800000) == 0x00800000)) {
        output.writeInt32(24, unreadPushCnt_);
      }
      if (((bitField0_ & 0x01000000) == 0x01000000)) {
        output.writeInt32(25, usableRedEnvelopeCnt_);
      }
      if (((bitField0_ & 0x02000000) == 0x02000000)) {
        output.writeInt32(26, canGetRedEnvelope_);
      }
      if (((bitField0_ & 0x04000000) == 0x04000000)) {
        output.writeInt32(27, carsNum_);
      }
      if (((bitField0_ & 0x08000000) == 0x08000000)) {
        output.writeBytes(28, getRedEnvStrBytes());
      }
      // Appends fields kept from parsing that have no case in the Builder's tag loop; their size
      // is counted by getSerializedSize too.
      getUnknownFields().writeTo(output);
    }
    
    /**
     * -1 means not computed; since the message content does not change after build, the first
     * result stays valid.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Sums tag, length and payload for each set field. Example: only id = "ab" set gives
     * computeBytesSize(1, 2 bytes) = 1 tag byte + 1 length byte + 2 = 4, plus 0 for unknown
     * fields, so 4 is cached and returned.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // getIdBytes here converts id_ to a ByteString, the same object writeTo later writes.
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getAccountBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getVerifyBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, getEmailBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(5, getNickNameBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(6, getSexBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(7, getBirthdayBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(8, getLocationBytes());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(9, getQqBytes());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(10, headImgByte_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(11, getPhoneBytes());
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(12, getPasswordBytes());
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(13, getCaptchaBytes());
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(14, getDeviceTokenBytes());
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        // accessPush_ = 1 costs 2 bytes: one for tag 120 and one for the value.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(15, accessPush_);
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        // The tag for field 16 is 130 and takes two bytes, so headImg = "x" costs 2 + 1 length + 1
        // = 4 bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(16, getHeadImgBytes());
      }
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(17, getOpenIdBytes());
      }
      if (((bitField0_ & 0x00020000) == 0x00020000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(18, getOpenTypeBytes());
      }
      if (((bitField0_ & 0x00040000) == 0x00040000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(19, getAccessTokenBytes());
      }
      if (((bitField0_ & 0x00080000) == 0x00080000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(20, getRefreshTokenBytes());
      }
      if (((bitField0_ & 0x00100000) == 0x00100000)) {
        // status_ = 1 costs 3 bytes: two for tag 168 and one for the value.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(21, status_);
      }
      if (((bitField0_ & 0x00200000) == 0x00200000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(22, getMoneyBytes());
      }
      if (((bitField0_ & 0x00400000) == 0x00400000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(23, usableCouponsCnt_);
      }
      if (((bitField0_ & 0x00800000) == 0x00800000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(24, unreadPushCnt_);
      }
      if (((bitField0_ & 0x01000000) == 0x01000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(25, usableRedEnvelopeCnt_);
      }
      if (((bitField0_ & 0x02000000) == 0x02000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(26, canGetRedEnvelope_);
      }
      if (((bitField0_ & 0x04000000) == 0x04000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(27, carsNum_);
      }
      if (((bitField0_ & 0x08000000) == 0x08000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(28, getRedEnvStrBytes());
      }
      // Counting unknown fields keeps this total equal to the bytes writeTo produces.
      size += getUnknownFields().getSerializedSize();
      // Stored only after the full sum, so a concurrent reader sees either -1 or the final value.
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      // Hands Java serialization replacement to the base class.
      return super.writeReplace();
    }
    
    /**
     * Each parse starts from a fresh builder, merges the input and calls buildParsed. Because
     * isInitialized is true for every message, a thrown exception comes from reading the bytes,
     * not from a missing field.
     */
    public static com.alvinor.wifi.probuffer.storm.MBUserInfo.MsgUserInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.alvinor.wifi.probuffer.storm.MBUserInfo.MsgUserInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // The registry is handed to mergeFrom, which consults it only for tags that have no case in
      // the tag loop.
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.alvinor.wifi.probuffer.storm.MBUserInfo.MsgUserInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.alvinor.wifi.probuffer.storm.MBUserInfo.MsgUserInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    /**
     * mergeFrom reads until the stream ends, so this cannot pick one message out of several on one
     * stream; parseDelimitedFrom handles that.
     */
    public static com.alvinor.wifi.probuffer.storm.MBUserInfo.MsgUserInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.alvinor.wifi.probuffer.storm.MBUserInfo.MsgUserInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads a varint length prefix and then that many bytes; returns null rather than throwing
     * when the stream is already at its end, which mergeDelimitedFrom signals by returning false.
     */
    public static com.alvinor.wifi.probuffer.storm.MBUserInfo.MsgUserInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.alvinor.wifi.probuffer.storm.MBUserInfo.MsgUserInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    /**
     * Reads until tag 0 or an end-group tag, leaving the stream positioned after that point.
     */
    public static com.alvinor.wifi.probuffer.storm.MBUserInfo.MsgUserInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.alvinor.wifi.probuffer.storm.MBUserInfo.MsgUserInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    /**
     * Each call returns a new, independent builder with no fields set.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies only the fields set in prototype, plus its unknown fields; unset fields keep the
     * builder defaults.
     */
    public static Builder newBuilder(com.alvinor.wifi.probuffer.storm.MBUserInfo.MsgUserInfo prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Returns a builder preloaded with this message; edits to it never affect this message.
     */
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Used by the base class when this message is nested inside another builder; the parent link
     * lets onChanged notify the enclosing builder.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable side with its own bitField0_ and slots: each setter sets a bit, each clear method
     * unsets it and restores the default, and buildPartial copies everything into a new
     * MsgUserInfo. The builder remains usable after build, because the values it shares with the
     * result are Strings, ByteStrings and ints, all immutable.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements com.alvinor.wifi.probuffer.storm.MBUserInfo.MsgUserInfoOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.alvinor.wifi.probuffer.storm.MBUserInfo.internal_static_com_alvinor_wifi_probuffer_storm_MsgUserInfo_descriptor;
      }
      
      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.alvinor.wifi.probuffer.storm.MBUserInfo.internal_static_com_alvinor_wifi_probuffer_storm_MsgUserInfo_fieldAccessorTable;
      }
      
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private Builder(BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * The branch body is empty for either flag value, since every field here is a string, bytes
       * or int and none needs a nested builder.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets base-class state, then every slot to its default and its bit to 0; afterwards every
       * has-method returns false and a build yields a message with the same content as the default
       * instance.
       */
      public Builder clear() {
        super.clear();
        id_ = "";
        // & ~mask clears exactly one bit: with bitField0_ = 0x00000003, & ~0x00000001 leaves
        // 0x00000002.
        bitField0_ = (bitField0_ & ~0x00000001);
        account_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        verify_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        email_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        nickName_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        sex_ = "";
        bitField0_ = (bitField0_ & ~0x00000020);
        birthday_ = "";
        bitField0_ = (bitField0_ & ~0x00000040);
        location_ = "";
        bitField0_ = (bitField0_ & ~0x00000080);
        qq_ = "";
        bitField0_ = (bitField0_ & ~0x00000100);
        headImgByte_ = com.google.protobuf.ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000200);
        phone_ = "";
        bitField0_ = (bitField0_ & ~0x00000400);
        password_ = "";
        bitField0_ = (bitField0_ & ~0x00000800);
        captcha_ = "";
        bitField0_ = (bitField0_ & ~0x00001000);
        deviceToken_ = "";
        bitField0_ = (bitField0_ & ~0x00002000);
        accessPush_ = 0;
        bitField0_ = (bitField0_ & ~0x00004000);
        headImg_ = "";
        bitField0_ = (bitField0_ & ~0x00008000);
        openId_ = "";
        bitField0_ = (bitField0_ & ~0x00010000);
        openType_ = "";
        bitField0_ = (bitField0_ & ~0x00020000);
        accessToken_ = "";
        bitField0_ = (bitField0_ & ~0x00040000);
        refreshToken_ = "";
        bitField0_ = (bitField0_ & ~0x00080000);
        status_ = 0;
        bitField0_ = (bitField0_ & ~0x00100000);
        money_ = "";
        bitField0_ = (bitField0_ & ~0x00200000);
        usableCouponsCnt_ = 0;
        bitField0_ = (bitField0_ & ~0x00400000);
        unreadPushCnt_ = 0;
        bitField0_ = (bitField0_ & ~0x00800000);
        usableRedEnvelopeCnt_ = 0;
        bitField0_ = (bitField0_ & ~0x01000000);
        canGetRedEnvelope_ = 0;
        bitField0_ = (bitField0_ & ~0x02000000);
        carsNum_ = 0;
        bitField0_ = (bitField0_ & ~0x04000000);
        redEnvStr_ = "";
        bitField0_ = (bitField0_ & ~0x08000000);
        return this;
      }
      
      /**
       * Snapshots current state into a message and merges it into a new builder, so the copy has
       * the same set fields and unknown fields but no parent link.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.alvinor.wifi.probuffer.storm.MBUserInfo.MsgUserInfo.getDescriptor();
      }
      
      public com.alvinor.wifi.probuffer.storm.MBUserInfo.MsgUserInfo getDefaultInstanceForType() {
        return com.alvinor.wifi.probuffer.storm.MBUserInfo.MsgUserInfo.getDefaultInstance();
      }
      
      /**
       * Throws only if isInitialized is false, which never happens for this type, so build returns
       * the same as buildPartial.
       */
      public com.alvinor.wifi.probuffer.storm.MBUserInfo.MsgUserInfo build() {
        com.alvinor.wifi.probuffer.storm.MBUserInfo.MsgUserInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Used only by the parse methods; it turns an uninitialized result into an
       * InvalidProtocolBufferException so callers see one exception type for parse failures.
       */
      private com.alvinor.wifi.probuffer.storm.MBUserInfo.MsgUserInfo buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.alvinor.wifi.probuffer.storm.MBUserInfo.MsgUserInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }
      
      /**
       * Copies every slot whether set or not but carries over only the bits that were set, so an
       * unset field passes its default value while its has-method on the result reads false.
       */
      public com.alvinor.wifi.probuffer.storm.MBUserInfo.MsgUserInfo buildPartial() {
        com.alvinor.wifi.probuffer.storm.MBUserInfo.MsgUserInfo result = new com.alvinor.wifi.probuffer.storm.MBUserInfo.MsgUserInfo(this);
        // Builds the result's bits from a local copy; only the 28 defined masks can be copied, so
        // from 0x00100008 the result gets 0x00100008.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // Shares the reference, which may be a String or an undecoded ByteString; the message
        // getters handle either form.
        result.id_ = id_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.account_ = account_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.verify_ = verify_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.email_ = email_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.nickName_ = nickName_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.sex_ = sex_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.birthday_ = birthday_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.location_ = location_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.qq_ = qq_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.headImgByte_ = headImgByte_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.phone_ = phone_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000800;
        }
        result.password_ = password_;
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00001000;
        }
        result.captcha_ = captcha_;
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
          to_bitField0_ |= 0x00002000;
        }
        result.deviceToken_ = deviceToken_;
        if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
          to_bitField0_ |= 0x00004000;
        }
        result.accessPush_ = accessPush_;
        if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
          to_bitField0_ |= 0x00008000;
        }
        result.headImg_ = headImg_;
        if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
          to_bitField0_ |= 0x00010000;
        }
        result.openId_ = openId_;
        if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
          to_bitField0_ |= 0x00020000;
        }
        result.openType_ = openType_;
        if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
          to_bitField0_ |= 0x00040000;
        }
        result.accessToken_ = accessToken_;
        if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
          to_bitField0_ |= 0x00080000;
        }
        result.refreshToken_ = refreshToken_;
        if (((from_bitField0_ & 0x00100000) == 0x00100000)) {
          to_bitField0_ |= 0x00100000;
        }
        result.status_ = status_;
        if (((from_bitField0_ & 0x00200000) == 0x00200000)) {
          to_bitField0_ |= 0x00200000;
        }
        result.money_ = money_;
        if (((from_bitField0_ & 0x00400000) == 0x00400000)) {
          to_bitField0_ |= 0x00400000;
        }
        result.usableCouponsCnt_ = usableCouponsCnt_;
        if (((from_bitField0_ & 0x00800000) == 0x00800000)) {
          to_bitField0_ |= 0x00800000;
        }
        result.unreadPushCnt_ = unreadPushCnt_;
        if (((from_bitField0_ & 0x01000000) == 0x01000000)) {
          to_bitField0_ |= 0x01000000;
        }
        result.usableRedEnvelopeCnt_ = usableRedEnvelopeCnt_;
        if (((from_bitField0_ & 0x02000000) == 0x02000000)) {
          to_bitField0_ |= 0x02000000;
        }
        result.canGetRedEnvelope_ = canGetRedEnvelope_;
        if (((from_bitField0_ & 0x04000000) == 0x04000000)) {
          to_bitField0_ |= 0x04000000;
        }
        result.carsNum_ = carsNum_;
        if (((from_bitField0_ & 0x08000000) == 0x08000000)) {
          to_bitField0_ |= 0x08000000;
        }
        result.redEnvStr_ = redEnvStr_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      
      /**
       * Same-type messages go to the typed merge below; any other Message type goes to the base
       * class's generic merge.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.alvinor.wifi.probuffer.storm.MBUserInfo.MsgUserInfo) {
          return mergeFrom((com.alvinor.wifi.probuffer.storm.MBUserInfo.MsgUserInfo)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Later value wins: each field set in other overwrites this builder's value and sets its
       * bit, while fields unset in other stay as they are. Example: builder email "a", other email
       * "b" and no phone gives email "b" and the old phone. The default instance is skipped at
       * once by identity.
       */
      public Builder mergeFrom(com.alvinor.wifi.probuffer.storm.MBUserInfo.MsgUserInfo other) {
        if (other == com.alvinor.wifi.probuffer.storm.MBUserInfo.MsgUserInfo.getDefaultInstance()) return this;
        if (other.hasId()) {
          // Copies through getId, so the String setter is used; for malformed UTF-8 in other, the
          // replacement-character text is what the builder receives.
          setId(other.getId());
        }
        if (other.hasAccount()) {
          setAccount(other.getAccount());
        }
        if (other.hasVerify()) {
          setVerify(other.getVerify());
        }
        if (other.hasEmail()) {
          setEmail(other.getEmail());
        }
        if (other.hasNickName()) {
          setNickName(other.getNickName());
        }
        if (other.hasSex()) {
          setSex(other.getSex());
        }
        if (other.hasBirthday()) {
          setBirthday(other.getBirthday());
        }
        if (other.hasLocation()) {
          setLocation(other.getLocation());
        }
        if (other.hasQq()) {
          setQq(other.getQq());
        }
        if (other.hasHeadImgByte()) {
          // Bytes are copied by reference; ByteString is immutable, so the two owners cannot
          // affect each other.
          setHeadImgByte(other.getHeadImgByte());
        }
        if (other.hasPhone()) {
          setPhone(other.getPhone());
        }
        if (other.hasPassword()) {
          setPassword(other.getPassword());
        }
        if (other.hasCaptcha()) {
          setCaptcha(other.getCaptcha());
        }
        if (other.hasDeviceToken()) {
          setDeviceToken(other.getDeviceToken());
        }
        if (other.hasAccessPush()) {
          setAccessPush(other.getAccessPush());
        }
        if (other.hasHeadImg()) {
          setHeadImg(other.getHeadImg());
        }
        if (other.hasOpenId()) {
          setOpenId(other.getOpenId());
        }
        if (other.hasOpenType()) {
          setOpenType(other.getOpenType());
        }
        if (other.hasAccessToken()) {
          setAccessToken(other.getAccessToken());
        }
        if (other.hasRefreshToken()) {
          setRefreshToken(other.getRefreshToken());
        }
        if (other.hasStatus()) {
          setStatus(other.getStatus());
        }
        if (other.hasMoney()) {
          setMoney(other.getMoney());
        }
        if (other.hasUsableCouponsCnt()) {
          setUsableCouponsCnt(other.getUsableCouponsCnt());
        }
        if (other.hasUnreadPushCnt()) {
          setUnreadPushCnt(other.getUnreadPushCnt());
        }
        if (other.hasUsableRedEnvelopeCnt()) {
          setUsableRedEnvelopeCnt(other.getUsableRedEnvelopeCnt());
        }
        if (other.hasCanGetRedEnvelope()) {
          setCanGetRedEnvelope(other.getCanGetRedEnvelope());
        }
        if (other.hasCarsNum()) {
          setCarsNum(other.getCarsNum());
        }
        if (other.hasRedEnvStr()) {
          setRedEnvStr(other.getRedEnvStr());
        }
        // Unknown fields from other are merged after the known ones, so they are kept for the next
        // write.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Returns true on every call; no field is required, so build never fails on missing values.
       */
      public final boolean isInitialized() {
        return true;
      }
      
      /**
       * Tag loop: each tag is (field number << 3) | wire type. Strings and bytes use type 2, so
       * field 1 arrives as 10 and field 16 as 130; int32 fields use type 0, so field 15 is 120. A
       * field that appears twice keeps the last value read.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Seeded with this builder's existing unknown fields, so merging a second input keeps the
        // ones from the first.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          // readTag returns 0 at the end of input, which ends the loop through case 0.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              // Unknown fields are stored and the parent notified before returning, on both exit
              // paths.
              this.setUnknownFields(unknownFields.build());
              onChanged();
              return this;
            // Tags with no case, including a known field number with an unexpected wire type, are
            // kept by parseUnknownField; it returns false at an end-group tag, which also ends
            // this merge.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                onChanged();
                return this;
              }
              break;
            }
            // (1 << 3) | 2 = 10. The raw ByteString is stored and decoded only when a getter runs.
            case 10: {
              bitField0_ |= 0x00000001;
              id_ = input.readBytes();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              account_ = input.readBytes();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              verify_ = input.readBytes();
              break;
            }
            case 34: {
              bitField0_ |= 0x00000008;
              email_ = input.readBytes();
              break;
            }
            case 42: {
              bitField0_ |= 0x00000010;
              nickName_ = input.readBytes();
              break;
            }
            case 50: {
              bitField0_ |= 0x00000020;
              sex_ = input.readBytes();
              break;
            }
            case 58: {
              bitField0_ |= 0x00000040;
              birthday_ = input.readBytes();
              break;
            }
            case 66: {
              bitField0_ |= 0x00000080;
              location_ = input.readBytes();
              break;
            }
            case 74: {
              bitField0_ |= 0x00000100;
              qq_ = input.readBytes();
              break;
            }
            case 82: {
              // Field 10 stays bytes for good; no getter ever converts it.
              bitField0_ |= 0x00000200;
              headImgByte_ = input.readBytes();
              break;
            }
            case 90: {
              bitField0_ |= 0x00000400;
              phone_ = input.readBytes();
              break;
            }
            case 98: {
              bitField0_ |= 0x00000800;
              password_ = input.readBytes();
              break;
            }
            case 106: {
              bitField0_ |= 0x00001000;
              captcha_ = input.readBytes();
              break;
            }
            case 114: {
              bitField0_ |= 0x00002000;
              deviceToken_ = input.readBytes();
              break;
            }
            // (15 << 3) | 0 = 120; readInt32 reads a varint into a 32-bit int.
            case 120: {
              bitField0_ |= 0x00004000;
              accessPush_ = input.readInt32();
              break;
            }
            // (16 << 3) | 2 = 130, the first tag in this loop that needs two varint bytes.
            case 130: {
              bitField0_ |= 0x00008000;
              headImg_ = input.readBytes();
              break;
            }
            case 138: {
              bitField0_ |= 0x00010000;
              openId_ = input.readBytes();
              break;
            }
            case 146: {
              bitField0_ |= 0x00020000;
              openType_ = input.readBytes();
              break;
            }
            case 154: {
              bitField0_ |= 0x00040000;
              accessToken_ = input.readBytes();
              break;
            }
            case 162: {
              bitField0_ |= 0x00080000;
              refreshToken_ = input.readBytes();
              break;
            }
            // (21 << 3) | 0 = 168, read as a varint.
            case 168: {
              bitField0_ |= 0x00100000;
              status_ = input.readInt32();
              break;
            }
            case 178: {
              bitField0_ |= 0x00200000;
              money_ = input.readBytes();
              break;
            }
            case 184: {
              bitField0_ |= 0x00400000;
              usableCouponsCnt_ = input.readInt32();
              break;
            }
            case 192: {
              bitField0_ |= 0x00800000;
              unreadPushCnt_ = input.readInt32();
              break;
            }
            case 200: {
              bitField0_ |= 0x01000000;
              usableRedEnvelopeCnt_ = input.readInt32();
              break;
            }
            case 208: {
              bitField0_ |= 0x02000000;
              canGetRedEnvelope_ = input.readInt32();
              break;
            }
            case 216: {
              bitField0_ |= 0x04000000;
              carsNum_ = input.readInt32();
              break;
            }
            // (28 << 3) | 2 = 226, the highest tag handled here.
            case 226: {
              bitField0_ |= 0x08000000;
              redEnvStr_ = input.readBytes();
              break;
            }
          }
        }
      }
      
      /**
       * Same bit layout as the message's bitField0_ but a separate int; buildPartial copies it
       * over.
       */
      private int bitField0_;
      
      // 用户ID
      private java.lang.Object id_ = "";
      public boolean hasId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Unlike the message getter, this converts and stores the decoded String without a UTF-8
       * check, so after the call the builder holds the decoded text rather than the bytes as read.
       */
      public String getId() {
        java.lang.Object ref = id_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          id_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * The null check runs before any state change, so a rejected call leaves the bit and the
       * previous value as they were; onChanged lets an enclosing builder see the edit.
       */
      public Builder setId(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        id_ = value;
        onChanged();
        return this;
      }
      /**
       * Restores "", the value initFields gave the default instance, and clears bit 0 so hasId
       * reads false.
       */
      public Builder clearId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        id_ = getDefaultInstance().getId();
        onChanged();
        return this;
      }
      /**
       * Package-private: stores the ByteString as given and sets the bit; a later getId decodes
       * it.
       */
      void setId(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000001;
        id_ = value;
        onChanged();
      }
      
      // 用户账户
      private java.lang.Object account_ = "";
      public boolean hasAccount() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * Decodes and caches on first call, like getId in this builder.
       */
      public String getAccount() {
        java.lang.Object ref = account_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          account_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Null is rejected; "" is accepted and sets the bit, so hasAccount becomes true for an empty
       * account.
       */
      public Builder setAccount(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        account_ = value;
        onChanged();
        return this;
      }
      /**
       * Takes the default from the default instance, which yields "" and unsets mask 0x00000002.
       */
      public Builder clearAccount() {
        bitField0_ = (bitField0_ & ~0x00000002);
        account_ = getDefaultInstance().getAccount();
        onChanged();
        return this;
      }
      void setAccount(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000002;
        account_ = value;
        onChanged();
      }
      
      // 用户验证信息
      private java.lang.Object verify_ = "";
      public boolean hasVerify() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public String getVerify() {
        java.lang.Object ref = verify_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          verify_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Sets mask 0x00000004; a second call overwrites the value and leaves the bit set.
       */
      public Builder setVerify(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        verify_ = value;
        onChanged();
        return this;
      }
      public Builder clearVerify() {
        bitField0_ = (bitField0_ & ~0x00000004);
        verify_ = getDefaultInstance().getVerify();
        onChanged();
        return this;
      }
      void setVerify(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000004;
        verify_ = value;
        onChanged();
      }
      
      // 用户邮箱
      private java.lang.Object email_ = "";
      public boolean hasEmail() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public String getEmail() {
        java.lang.Object ref = email_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          email_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Stores the String as given; no format check is made before writeTo sends it.
       */
      public Builder setEmail(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        email_ = value;
        onChanged();
        return this;
      }
      public Builder clearEmail() {
        bitField0_ = (bitField0_ & ~0x00000008);
        email_ = getDefaultInstance().getEmail();
        onChanged();
        return this;
      }
      void setEmail(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000008;
        email_ = value;
        onChanged();
      }
      
      // 用户昵称
      private java.lang.Object nickName_ = "";
      public boolean hasNickName() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public String getNickName() {
        java.lang.Object ref = nickName_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          nickName_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Sets mask 0x00000010 and notifies the parent through onChanged.
       */
      public Builder setNickName(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        nickName_ = value;
        onChanged();
        return this;
      }
      public Builder clearNickName() {
        bitField0_ = (bitField0_ & ~0x00000010);
        nickName_ = getDefaultInstance().getNickName();
        onChanged();
        return this;
      }
      void setNickName(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000010;
        nickName_ = value;
        onChanged();
      }
      
      // 用户性别
      private java.lang.Object sex_ = "";
      public boolean hasSex() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public String getSex() {
        java.lang.Object ref = sex_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          sex_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Sets mask 0x00000020; the text is kept exactly as passed.
       */
      public Builder setSex(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        sex_ = value;
        onChanged();
        return this;
      }
      public Builder clearSex() {
        bitField0_ = (bitField0_ & ~0x00000020);
        sex_ = getDefaultInstance().getSex();
        onChanged();
        return this;
      }
      void setSex(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000020;
        sex_ = value;
        onChanged();
      }
      
      // 生日
      private java.lang.Object birthday_ = "";
      public boolean hasBirthday() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public String getBirthday() {
        java.lang.Object ref = birthday_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          birthday_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Sets mask 0x00000040; the value stays a String until the message is serialized.
       */
      public Builder setBirthday(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
        birthday_ = value;
        onChanged();
        return this;
      }
      public Builder clearBirthday() {
        bitField0_ = (bitField0_ & ~0x00000040);
        birthday_ = getDefaultInstance().getBirthday();
        onChanged();
        return this;
      }
      void setBirthday(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000040;
        birthday_ = value;
        onChanged();
      }
      
      // 地区
      private java.lang.Object location_ = "";
      public boolean hasLocation() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public String getLocation() {
        java.lang.Object ref = location_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          location_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Sets mask 0x00000080; null throws before the bit changes.
       */
      public Builder setLocation(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
        location_ = value;
        onChanged();
        return this;
      }
      public Builder clearLocation() {
        bitField0_ = (bitField0_ & ~0x00000080);
        location_ = getDefaultInstance().getLocation();
        onChanged();
        return this;
      }
      void setLocation(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000080;
        location_ = value;
        onChanged();
      }
      
      // qq
      private java.lang.Object qq_ = "";
      public boolean hasQq() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public String getQq() {
        java.lang.Object ref = qq_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          qq_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Sets mask 0x00000100; the empty string is a valid, present value.
       */
      public Builder setQq(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
        qq_ = value;
        onChanged();
        return this;
      }
      public Builder clearQq() {
        bitField0_ = (bitField0_ & ~0x00000100);
        qq_ = getDefaultInstance().getQq();
        onChanged();
        return this;
      }
      void setQq(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000100;
        qq_ = value;
        onChanged();
      }
      
      // 用户头像Byte
      private com.google.protobuf.ByteString headImgByte_ = com.google.protobuf.ByteString.EMPTY;
      public boolean hasHeadImgByte() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      /**
       * Returns the stored ByteString directly; there is no String form for this field.
       */
      public com.google.protobuf.ByteString getHeadImgByte() {
        return headImgByte_;
      }
      /**
       * Null is rejected; any other ByteString is kept by reference, which is enough because it
       * cannot be changed afterwards.
       */
      public Builder setHeadImgByte(com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000200;
        headImgByte_ = value;
        onChanged();
        return this;
      }
      /**
       * Restores ByteString.EMPTY from the default instance and unsets mask 0x00000200.
       */
      public Builder clearHeadImgByte() {
        bitField0_ = (bitField0_ & ~0x00000200);
        headImgByte_ = getDefaultInstance().getHeadImgByte();
        onChanged();
        return this;
      }
      
      // 手机
      private java.lang.Object phone_ = "";
      public boolean hasPhone() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      public String getPhone() {
        java.lang.Object ref = phone_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          phone_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Sets mask 0x00000400; the text is not normalized.
       */
      public Builder setPhone(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000400;
        phone_ = value;
        onChanged();
        return this;
      }
      public Builder clearPhone() {
        bitField0_ = (bitField0_ & ~0x00000400);
        phone_ = getDefaultInstance().getPhone();
        onChanged();
        return this;
      }
      void setPhone(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000400;
        phone_ = value;
        onChanged();
      }
      
      // 密码
      private java.lang.Object password_ = "";
      public boolean hasPassword() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      public String getPassword() {
        java.lang.Object ref = password_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          password_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Sets mask 0x00000800 and stores the text unchanged, which is the form writeTo encodes.
       */
      public Builder setPassword(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000800;
        password_ = value;
        onChanged();
        return this;
      }
      public Builder clearPassword() {
        bitField0_ = (bitField0_ & ~0x00000800);
        password_ = getDefaultInstance().getPassword();
        onChanged();
        return this;
      }
      void setPassword(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000800;
        password_ = value;
        onChanged();
      }
      
      // 验证码
      private java.lang.Object captcha_ = "";
      public boolean hasCaptcha() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      public String getCaptcha() {
        java.lang.Object ref = captcha_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          captcha_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Sets mask 0x00001000; a repeated call replaces the previous value.
       */
      public Builder setCaptcha(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00001000;
        captcha_ = value;
        onChanged();
        return this;
      }
      public Builder clearCaptcha() {
        bitField0_ = (bitField0_ & ~0x00001000);
        captcha_ = getDefaultInstance().getCaptcha();
        onChanged();
        return this;
      }
      void setCaptcha(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00001000;
        captcha_ = value;
        onChanged();
      }
      
      // 设备ID
      private java.lang.Object deviceToken_ = "";
      public boolean hasDeviceToken() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
      }
      public String getDeviceToken() {
        java.lang.Object ref = deviceToken_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          deviceToken_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Sets mask 0x00002000; null throws and leaves state untouched.
       */
      public Builder setDeviceToken(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00002000;
        deviceToken_ = value;
        onChanged();
        return this;
      }
      public Builder clearDeviceToken() {
        bitField0_ = (bitField0_ & ~0x00002000);
        deviceToken_ = getDefaultInstance().getDeviceToken();
        onChanged();
        return this;
      }
      void setDeviceToken(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00002000;
        deviceToken_ = value;
        onChanged();
      }
      
      /**
       * Starts at 0 like every int slot, with its bit clear.
       */
      private int accessPush_ ;
      public boolean hasAccessPush() {
        return ((bitField0_ & 0x00004000) == 0x00004000);
      }
      public int getAccessPush() {
        return accessPush_;
      }
      /**
       * Any int is accepted, including negatives, which writeInt32 encodes in 10 bytes; no null
       * check is needed for a primitive.
       */
      public Builder setAccessPush(int value) {
        bitField0_ |= 0x00004000;
        accessPush_ = value;
        onChanged();
        return this;
      }
      /**
       * Writes 0 directly instead of reading the default instance; the value is the same.
       */
      public Builder clearAccessPush() {
        bitField0_ = (bitField0_ & ~0x00004000);
        accessPush_ = 0;
        onChanged();
        return this;
      }
      
      // 用户头像地址
      private java.lang.Object headImg_ = "";
      public boolean hasHeadImg() {
        return ((bitField0_ & 0x00008000) == 0x00008000);
      }
      public String getHeadImg() {
        java.lang.Object ref = headImg_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          headImg_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Sets mask 0x00008000; on the wire this field uses the two-byte tag 130.
       */
      public Builder setHeadImg(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00008000;
        headImg_ = value;
        onChanged();
        return this;
      }
      public Builder clearHeadImg() {
        bitField0_ = (bitField0_ & ~0x00008000);
        headImg_ = getDefaultInstance().getHeadImg();
        onChanged();
        return this;
      }
      void setHeadImg(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00008000;
        headImg_ = value;
        onChanged();
      }
      
      // 第三方登录的openid
      private java.lang.Object openId_ = "";
      public boolean hasOpenId() {
        return ((bitField0_ & 0x00010000) == 0x00010000);
      }
      public String getOpenId() {
        java.lang.Object ref = openId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          openId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Sets mask 0x00010000.
       */
      public Builder setOpenId(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00010000;
        openId_ = value;
        onChanged();
        return this;
      }
      public Builder clearOpenId() {
        bitField0_ = (bitField0_ & ~0x00010000);
        openId_ = getDefaultInstance().getOpenId();
        onChanged();
        return this;
      }
      void setOpenId(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00010000;
        openId_ = value;
        onChanged();
      }
      
      // 第三方登录类型
      private java.lang.Object openType_ = "";
      public boolean hasOpenType() {
        return ((bitField0_ & 0x00020000) == 0x00020000);
      }
      public String getOpenType() {
        java.lang.Object ref = openType_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          openType_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Sets mask 0x00020000; the text is kept as passed.
       */
      public Builder setOpenType(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00020000;
        openType_ = value;
        onChanged();
        return this;
      }
      public Builder clearOpenType() {
        bitField0_ = (bitField0_ & ~0x00020000);
        openType_ = getDefaultInstance().getOpenType();
        onChanged();
        return this;
      }
      void setOpenType(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00020000;
        openType_ = value;
        onChanged();
      }
      
      // 第三方登录的access_token
      private java.lang.Object accessToken_ = "";
      public boolean hasAccessToken() {
        return ((bitField0_ & 0x00040000) == 0x00040000);
      }
      public String getAccessToken() {
        java.lang.Object ref = accessToken_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          accessToken_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Sets mask 0x00040000; the String is encoded only when the built message is serialized.
       */
      public Builder setAccessToken(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00040000;
        accessToken_ = value;
        onChanged();
        return this;
      }
      public Builder clearAccessToken() {
        bitField0_ = (bitField0_ & ~0x00040000);
        accessToken_ = getDefaultInstance().getAccessToken();
        onChanged();
        return this;
      }
      void setAccessToken(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00040000;
        accessToken_ = value;
        onChanged();
      }
      
      // 第三方登录的refresh_token
      private java.lang.Object refreshToken_ = "";
      public boolean hasRefreshToken() {
        return ((bitField0_ & 0x00080000) == 0x00080000);
      }
      public String getRefreshToken() {
        java.lang.Object ref = refreshToken_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          refreshToken_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Sets mask 0x00080000.
       */
      public Builder setRefreshToken(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00080000;
        refreshToken_ = value;
        onChanged();
        return this;
      }
      public Builder clearRefreshToken() {
        bitField0_ = (bitField0_ & ~0x00080000);
        refreshToken_ = getDefaultInstance().getRefreshToken();
        onChanged();
        return this;
      }
      void setRefreshToken(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00080000;
        refreshToken_ = value;
        onChanged();
      }
      
      // 用户状态
      private int status_ ;
      public boolean hasStatus() {
        return ((bitField0_ & 0x00100000) == 0x00100000);
      }
      public int getStatus() {
        return status_;
      }
      /**
       * Sets mask 0x00100000; 0 set this way is still present and is written with tag 168.
       */
      public Builder setStatus(int value) {
        bitField0_ |= 0x00100000;
        status_ = value;
        onChanged();
        return this;
      }
      public Builder clearStatus() {
        bitField0_ = (bitField0_ & ~0x00100000);
        status_ = 0;
        onChanged();
        return this;
      }
      
      // 用户账户余额
      private java.lang.Object money_ = "";
      public boolean hasMoney() {
        return ((bitField0_ & 0x00200000) == 0x00200000);
      }
      public String getMoney() {
        java.lang.Object ref = money_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          money_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Sets mask 0x00200000; the text is not parsed as a number.
       */
      public Builder setMoney(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00200000;
        money_ = value;
        onChanged();
        return this;
      }
      public Builder clearMoney() {
        bitField0_ = (bitField0_ & ~0x00200000);
        money_ = getDefaultInstance().getMoney();
        onChanged();
        return this;
      }
      void setMoney(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00200000;
        money_ = value;
        onChanged();
      }
      
      // 可用优惠券数目
      private int usableCouponsCnt_ ;
      public boolean hasUsableCouponsCnt() {
        return ((bitField0_ & 0x00400000) == 0x00400000);
      }
      public int getUsableCouponsCnt() {
        return usableCouponsCnt_;
      }
      /**
       * Sets mask 0x00400000; negative counts are accepted.
       */
      public Builder setUsableCouponsCnt(int value) {
        bitField0_ |= 0x00400000;
        usableCouponsCnt_ = value;
        onChanged();
        return this;
      }
      public Builder clearUsableCouponsCnt() {
        bitField0_ = (bitField0_ & ~0x00400000);
        usableCouponsCnt_ = 0;
        onChanged();
        return this;
      }
      
      // 未读消息数量
      private int unreadPushCnt_ ;
      public boolean hasUnreadPushCnt() {
        return ((bitField0_ & 0x00800000) == 0x00800000);
      }
      public int getUnreadPushCnt() {
        return unreadPushCnt_;
      }
      /**
       * Sets mask 0x00800000.
       */
      public Builder setUnreadPushCnt(int value) {
        bitField0_ |= 0x00800000;
        unreadPushCnt_ = value;
        onChanged();
        return this;
      }
      public Builder clearUnreadPushCnt() {
        bitField0_ = (bitField0_ & ~0x00800000);
        unreadPushCnt_ = 0;
        onChanged();
        return this;
      }
      
      // 可用的红包数
      private int usableRedEnvelopeCnt_ ;
      public boolean hasUsableRedEnvelopeCnt() {
        return ((bitField0_ & 0x01000000) == 0x01000000);
      }
      public int getUsableRedEnvelopeCnt() {
        return usableRedEnvelopeCnt_;
      }
      /**
       * Sets mask 0x01000000.
       */
      public Builder setUsableRedEnvelopeCnt(int value) {
        bitField0_ |= 0x01000000;
        usableRedEnvelopeCnt_ = value;
        onChanged();
        return this;
      }
      public Builder clearUsableRedEnvelopeCnt() {
        bitField0_ = (bitField0_ & ~0x01000000);
        usableRedEnvelopeCnt_ = 0;
        onChanged();
        return this;
      }
      
      // 可领取的红包个数
      private int canGetRedEnvelope_ ;
      public boolean hasCanGetRedEnvelope() {
        return ((bitField0_ & 0x02000000) == 0x02000000);
      }
      public int getCanGetRedEnvelope() {
        return canGetRedEnvelope_;
      }
      /**
       * Sets mask 0x02000000.
       */
      public Builder setCanGetRedEnvelope(int value) {
        bitField0_ |= 0x02000000;
        canGetRedEnvelope_ = value;
        onChanged();
        return this;
      }
      public Builder clearCanGetRedEnvelope() {
        bitField0_ = (bitField0_ & ~0x02000000);
        canGetRedEnvelope_ = 0;
        onChanged();
        return this;
      }
      
      // 用户的车辆数量
      private int carsNum_ ;
      public boolean hasCarsNum() {
        return ((bitField0_ & 0x04000000) == 0x04000000);
      }
      public int getCarsNum() {
        return carsNum_;
      }
      /**
       * Sets mask 0x04000000.
       */
      public Builder setCarsNum(int value) {
        bitField0_ |= 0x04000000;
        carsNum_ = value;
        onChanged();
        return this;
      }
      public Builder clearCarsNum() {
        bitField0_ = (bitField0_ & ~0x04000000);
        carsNum_ = 0;
        onChanged();
        return this;
      }
      
      private java.lang.Object redEnvStr_ = "";
      public boolean hasRedEnvStr() {
        return ((bitField0_ & 0x08000000) == 0x08000000);
      }
      public String getRedEnvStr() {
        java.lang.Object ref = redEnvStr_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          redEnvStr_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Sets mask 0x08000000, the highest bit this builder uses.
       */
      public Builder setRedEnvStr(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x08000000;
        redEnvStr_ = value;
        onChanged();
        return this;
      }
      /**
       * Restores "" from the default instance and unsets mask 0x08000000.
       */
      public Builder clearRedEnvStr() {
        bitField0_ = (bitField0_ & ~0x08000000);
        redEnvStr_ = getDefaultInstance().getRedEnvStr();
        onChanged();
        return this;
      }
      void setRedEnvStr(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x08000000;
        redEnvStr_ = value;
        onChanged();
      }
    }
    
    static {
      // Runs when MsgUserInfo is initialized; the default must get initFields next, or its String
      // slots would remain null and its getters would fail on them.
      defaultInstance = new MsgUserInfo(true);
      defaultInstance.initFields();
    }
  }
  
  /**
   * Read-side contract shared by the message and its Builder, so code can read fields from either
   * without building first.
   */
  public interface MsgUserInfoOrBuilder
      extends com.google.protobuf.MessageOrBuilder {
    
    // optional string id = 1;
    boolean hasId();
    String getId();
    
    // optional string account = 2;
    boolean hasAccount();
    String getAccount();
    
    // optional string verify = 3;
    boolean hasVerify();
    String getVerify();
    
    // optional string email = 4;
    boolean hasEmail();
    String getEmail();
    
    // optional string nickName = 5;
    boolean hasNickName();
    String getNickName();
    
    // optional string sex = 6;
    boolean hasSex();
    String getSex();
    
    // optional string birthday = 7;
    boolean hasBirthday();
    String getBirthday();
    
    // optional string location = 8;
    boolean hasLocation();
    String getLocation();
    
    // optional string qq = 9;
    boolean hasQq();
    String getQq();
    
    // optional bytes headImgByte = 10;
    boolean hasHeadImgByte();
    /**
     * The only accessor here that returns bytes rather than text.
     */
    com.google.protobuf.ByteString getHeadImgByte();
    
    // optional string phone = 11;
    boolean hasPhone();
    String getPhone();
    
    // optional string password = 12;
    boolean hasPassword();
    String getPassword();
    
    // optional string captcha = 13;
    boolean hasCaptcha();
    String getCaptcha();
    
    // optional string deviceToken = 14;
    boolean hasDeviceToken();
    String getDeviceToken();
    
    // optional int32 accessPush = 15;
    boolean hasAccessPush();
    int getAccessPush();
    
    // optional string headImg = 16;
    boolean hasHeadImg();
    String getHeadImg();
    
    // optional string openId = 17;
    boolean hasOpenId();
    String getOpenId();
    
    // optional string openType = 18;
    boolean hasOpenType();
    String getOpenType();
    
    // optional string accessToken = 19;
    boolean hasAccessToken();
    String getAccessToken();
    
    // optional string refreshToken = 20;
    boolean hasRefreshToken();
    String getRefreshToken();
    
    // optional int32 status = 21;
    boolean hasStatus();
    int getStatus();
    
    // optional string money = 22;
    boolean hasMoney();
    String getMoney();
    
    // optional int32 usableCouponsCnt = 23;
    boolean hasUsableCouponsCnt();
    int getUsableCouponsCnt();
    
    // optional int32 unreadPushCnt = 24;
    boolean hasUnreadPushCnt();
    int getUnreadPushCnt();
    
    // optional int32 usableRedEnvelopeCnt = 25;
    boolean hasUsableRedEnvelopeCnt();
    int getUsableRedEnvelopeCnt();
    
    // optional int32 canGetRedEnvelope = 26;
    boolean hasCanGetRedEnvelope();
    int getCanGetRedEnvelope();
    
    // optional int32 carsNum = 27;
    boolean hasCarsNum();
    int getCarsNum();
    
    // optional string redEnvStr = 28;
    boolean hasRedEnvStr();
    String getRedEnvStr();
  }
  
  /**
   * Assigned inside the assigner callback below, during the outer static block.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_alvinor_wifi_probuffer_storm_MsgUserInfo_descriptor;
  private static 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_alvinor_wifi_probuffer_storm_MsgUserInfo_fieldAccessorTable;
  
  /**
   * Returns the schema for the whole outer class, filled in by the static block.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The serialized schema, in chunks that internalBuildGeneratedFileFrom joins and parses; its
    // field numbers and types must agree with the tags, masks and names used throughout this
    // class.
    java.lang.String[] descriptorData = {
      "\n\020MBUserInfo.proto\022\040com.alvinor.wifi.probuf" +
      "fer.storm\"\223\004\n\013MsgUserInfo\022\n\n\002id\030\001 \001(\t\022\017\n" +
      "\007account\030\002 \001(\t\022\016\n\006verify\030\003 \001(\t\022\r\n\005email\030" +
      "\004 \001(\t\022\020\n\010nickName\030\005 \001(\t\022\013\n\003sex\030\006 \001(\t\022\020\n" +
      "\010birthday\030\007 \001(\t\022\020\n\010location\030\010 \001(\t\022\n\n\002qq" +
      "\030\t \001(\t\022\023\n\013headImgByte\030\n \001(\014\022\r\n\005phone\030\013 \001" +
      "(\t\022\020\n\010password\030\014 \001(\t\022\017\n\007captcha\030\r \001(\t\022\023" +
      "\n\013deviceToken\030\016 \001(\t\022\022\n\naccessPush\030\017 \001(\005\022" +
      "\017\n\007headImg\030\020 \001(\t\022\016\n\006openId\030\021 \001(\t\022\020\n\010open" +
      "Type\030\022 \001(\t\022\023\n\013accessToken\030\023 \001(\t\022\024\n\014refre",
      "shToken\030\024 \001(\t\022\016\n\006status\030\025 \001(\005\022\r\n\005money\030\026" +
      " \001(\t\022\030\n\020usableCouponsCnt\030\027 \001(\005\022\025\n\runread" +
      "PushCnt\030\030 \001(\005\022\034\n\024usableRedEnvelopeCnt\030\031 " +
      "\001(\005\022\031\n\021canGetRedEnvelope\030\032 \001(\005\022\017\n\007carsNu" +
      "m\030\033 \001(\005\022\021\n\tredEnvStr\030\034 \001(\tB\014B\nMBUserInfo"
    };
    // Callback the runtime calls once the schema is built: it stores the root, takes message type
    // 0 as the MsgUserInfo descriptor and builds the accessor table.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          internal_static_com_alvinor_wifi_probuffer_storm_MsgUserInfo_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // The names are matched to hasX, getX and setX methods by suffix, in field-number order,
          // so renaming a method without updating this list breaks reflective access.
          internal_static_com_alvinor_wifi_probuffer_storm_MsgUserInfo_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_alvinor_wifi_probuffer_storm_MsgUserInfo_descriptor,
              new java.lang.String[] { "Id", "Account", "Verify", "Email", "NickName", "Sex", "Birthday", "Location", "Qq", "HeadImgByte", "Phone", "Password", "Captcha", "DeviceToken", "AccessPush", "HeadImg", "OpenId", "OpenType", "AccessToken", "RefreshToken", "Status", "Money", "UsableCouponsCnt", "UnreadPushCnt", "UsableRedEnvelopeCnt", "CanGetRedEnvelope", "CarsNum", "RedEnvStr", },
              com.alvinor.wifi.probuffer.storm.MBUserInfo.MsgUserInfo.class,
              com.alvinor.wifi.probuffer.storm.MBUserInfo.MsgUserInfo.Builder.class);
          // Returning null registers no extensions.
          return null;
        }
      };
    // The empty array means this schema imports no other schema.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        }, assigner);
  }
  
  // @@protoc_insertion_point(outer_class_scope)
}
