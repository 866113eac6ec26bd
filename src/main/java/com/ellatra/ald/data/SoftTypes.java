package com.ellatra.ald.data;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SoftTypes
{
  private static Descriptors.Descriptor internal_static_com_ellatra_ald_data_Msg_SoftTypes_descriptor;
  private static GeneratedMessage.FieldAccessorTable internal_static_com_ellatra_ald_data_Msg_SoftTypes_fieldAccessorTable;
  private static Descriptors.Descriptor internal_static_com_ellatra_ald_data_Msg_SoftTypes_Msg_Type_descriptor;
  private static GeneratedMessage.FieldAccessorTable internal_static_com_ellatra_ald_data_Msg_SoftTypes_Msg_Type_fieldAccessorTable;
  private static Descriptors.FileDescriptor descriptor;

  static
  {
    String[] descriptorData = new String[1];
    descriptorData[0] = "\n\rgettype.proto\u0012\u0011com.wjwl.ald.data\"\u00d5\u0001\n\rMsg_SoftTypes\u0012\u0014\n\terrorcode\u0018\u0001 \u0002(\u0005:\u00010\u0012\u000b\n\u0003msg\u0018\u0002 \u0001(\t\u00128\n\u0005types\u0018\u0003 \u0003(\u000b2).com.wjwl.ald.data.Msg_SoftTypes.Msg_Type\u0012\u000e\n\u0006rownum\u0018\u0004 \u0001(\u0005\u001aW\n\bMsg_Type\u0012\u000f\n\u0007subtype\u0018\u0001 \u0002(\t\u0012\u0010\n\btypename\u0018\u0002 \u0002(\t\u0012\u0015\n\rsubtypeiocadd\u0018\u0003 \u0002(\t\u0012\u0011\n\ttypecount\u0018\u0004 \u0001(\tB\u000bB\tSoftTypes";
      Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner()
      {
          @Override
          public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root)
          {
            SoftTypes.descriptor = root;
            SoftTypes.internal_static_com_ellatra_ald_data_Msg_SoftTypes_descriptor = (Descriptors.Descriptor)SoftTypes.getDescriptor().getMessageTypes().get(0);
            SoftTypes.internal_static_com_ellatra_ald_data_Msg_SoftTypes_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(SoftTypes.internal_static_com_ellatra_ald_data_Msg_SoftTypes_descriptor, new java.lang.String[] { "Errorcode", "Msg", "Types", "Rownum" }, Msg_SoftTypes.class, Msg_SoftTypes.Builder.class);
            SoftTypes.internal_static_com_ellatra_ald_data_Msg_SoftTypes_Msg_Type_descriptor = (Descriptors.Descriptor)SoftTypes.internal_static_com_ellatra_ald_data_Msg_SoftTypes_descriptor.getNestedTypes().get(0);
            SoftTypes.internal_static_com_ellatra_ald_data_Msg_SoftTypes_Msg_Type_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(SoftTypes.internal_static_com_ellatra_ald_data_Msg_SoftTypes_Msg_Type_descriptor, new java.lang.String[] { "Subtype", "Typename", "Subtypeiocadd", "Typecount" }, Msg_SoftTypes.Msg_Type.class, Msg_SoftTypes.Msg_Type.Builder.class);
            return null;
          }
      };
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
  }

  private SoftTypes()
  {
  }

  public static Descriptors.FileDescriptor getDescriptor()
  {
    return descriptor;
  }

  public static void registerAllExtensions(ExtensionRegistry registry)
  {
  }

  public static final class Msg_SoftTypes extends GeneratedMessage
    implements SoftTypes.Msg_SoftTypesOrBuilder
  {
    public static final int ERRORCODE_FIELD_NUMBER = 1;
    public static final int MSG_FIELD_NUMBER = 2;
    public static final int ROWNUM_FIELD_NUMBER = 4;
    public static final int TYPES_FIELD_NUMBER = 3;
    private static final Msg_SoftTypes defaultInstance;
    private static final long serialVersionUID = 0L;
    private int bitField0_;
    private int errorcode_;
    private Object msg_;
    private int rownum_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private List<SoftTypes.Msg_SoftTypes.Msg_Type> types_;

    static
    {
      Msg_SoftTypes instance = new Msg_SoftTypes(true);
      defaultInstance = instance;
      instance.initFields();
    }

    private Msg_SoftTypes(Builder builder)
    {
      super(builder);
    }

    private Msg_SoftTypes(boolean noInit)
    {
    }

    public static Msg_SoftTypes getDefaultInstance()
    {
      return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
      return SoftTypes.internal_static_com_ellatra_ald_data_Msg_SoftTypes_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
      return SoftTypes.internal_static_com_ellatra_ald_data_Msg_SoftTypes_fieldAccessorTable;
    }

    public static Builder newBuilder()
    {
      return Builder.create();
    }

    public static Builder newBuilder(Msg_SoftTypes prototype)
    {
      return newBuilder().mergeFrom(prototype);
    }

    public static Msg_SoftTypes parseDelimitedFrom(InputStream input)
      throws IOException
    {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input))
        return builder.buildParsed();
      return null;
    }

    public static Msg_SoftTypes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
    {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry))
        return builder.buildParsed();
      return null;
    }

    public static Msg_SoftTypes parseFrom(ByteString data)
      throws InvalidProtocolBufferException
    {
      return ((Builder)newBuilder().mergeFrom(data)).buildParsed();
    }

    public static Msg_SoftTypes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return ((Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
    }

    public static Msg_SoftTypes parseFrom(CodedInputStream input)
      throws IOException
    {
      return ((Builder)newBuilder().mergeFrom(input)).buildParsed();
    }

    public static Msg_SoftTypes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
    {
      return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    public static Msg_SoftTypes parseFrom(InputStream input)
      throws IOException
    {
      return ((Builder)newBuilder().mergeFrom(input)).buildParsed();
    }

    public static Msg_SoftTypes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
    {
      return ((Builder)newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
    }

    public static Msg_SoftTypes parseFrom(byte[] data)
      throws InvalidProtocolBufferException
    {
      return ((Builder)newBuilder().mergeFrom(data)).buildParsed();
    }

    public static Msg_SoftTypes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return ((Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
    }

    private void initFields()
    {
      this.errorcode_ = 0;
      this.msg_ = "";
      this.types_ = Collections.emptyList();
      this.rownum_ = 0;
    }

    public Msg_SoftTypes getDefaultInstanceForType()
    {
      return defaultInstance;
    }

    public int getErrorcode()
    {
      return this.errorcode_;
    }

    public int getRownum()
    {
      return this.rownum_;
    }

    public List<SoftTypes.Msg_SoftTypes.Msg_Type> getTypesList()
    {
      return this.types_;
    }

    public List<? extends SoftTypes.Msg_SoftTypes.Msg_TypeOrBuilder> getTypesOrBuilderList()
    {
      return this.types_;
    }

    public int getTypesCount()
    {
      return this.types_.size();
    }

    public SoftTypes.Msg_SoftTypes.Msg_Type getTypes(int index)
    {
      return this.types_.get(index);
    }

    public SoftTypes.Msg_SoftTypes.Msg_TypeOrBuilder getTypesOrBuilder(int index)
    {
      return this.types_.get(index);
    }

    public int getSerializedSize()
    {
      int size = this.memoizedSerializedSize;
      if (size != -1)
        return size;
      size = 0;
      if ((0x1 & this.bitField0_) == 1)
        size += CodedOutputStream.computeInt32Size(1, this.errorcode_);
      if ((0x2 & this.bitField0_) == 2)
        size += CodedOutputStream.computeBytesSize(2, getMsgBytes());
      for (int i = 0; i < this.types_.size(); i++)
        size += CodedOutputStream.computeMessageSize(3, this.types_.get(i));
      if ((0x4 & this.bitField0_) == 4)
        size += CodedOutputStream.computeInt32Size(4, this.rownum_);
      size += getUnknownFields().getSerializedSize();
      this.memoizedSerializedSize = size;
      return size;
    }

    public boolean hasErrorcode()
    {
      return (this.bitField0_ & 0x1) == 1;
    }

    public boolean hasMsg()
    {
      return (this.bitField0_ & 0x2) == 2;
    }

    public boolean hasRownum()
    {
      return (this.bitField0_ & 0x4) == 4;
    }

    public final boolean isInitialized()
    {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized != -1)
        return isInitialized == 1;
      if (!hasErrorcode())
      {
        this.memoizedIsInitialized = 0;
        return false;
      }
      for (int i = 0; i < getTypesCount(); i++)
      {
        if (!getTypes(i).isInitialized())
        {
          this.memoizedIsInitialized = 0;
          return false;
        }
      }
      this.memoizedIsInitialized = 1;
      return true;
    }

    public Builder newBuilderForType()
    {
      return newBuilder();
    }

    public Builder toBuilder()
    {
      return newBuilder(this);
    }

    protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
      Builder builder = new Builder(parent);
      return builder;
    }

    protected Object writeReplace()
      throws ObjectStreamException
    {
      return super.writeReplace();
    }

    public void writeTo(CodedOutputStream output)
      throws IOException
    {
      getSerializedSize();
      if ((0x1 & this.bitField0_) == 1)
        output.writeInt32(1, this.errorcode_);
      if ((0x2 & this.bitField0_) == 2)
        output.writeBytes(2, getMsgBytes());
      for (int i = 0; i < this.types_.size(); i++)
        output.writeMessage(3, this.types_.get(i));
      if ((0x4 & this.bitField0_) == 4)
        output.writeInt32(4, this.rownum_);
      getUnknownFields().writeTo(output);
    }

    private ByteString getMsgBytes()
    {
      Object ref = this.msg_;
      if ((ref instanceof String))
      {
        ByteString bytes = ByteString.copyFromUtf8((String)ref);
        this.msg_ = bytes;
        return bytes;
      }
      return (ByteString)ref;
    }

    public String getMsg()
    {
      Object ref = this.msg_;
      if ((ref instanceof String))
        return (String)ref;
      ByteString bytes = (ByteString)ref;
      String str = bytes.toStringUtf8();
      // Cache the decoded string only when the bytes are valid UTF-8
      if (Internal.isValidUtf8(bytes))
        this.msg_ = str;
      return str;
    }

    public static final class Builder extends GeneratedMessage.Builder<SoftTypes.Msg_SoftTypes.Builder>
      implements SoftTypes.Msg_SoftTypesOrBuilder
    {
      private int bitField0_;
      private int errorcode_;
      private Object msg_ = "";
      private int rownum_;
      private RepeatedFieldBuilder<SoftTypes.Msg_SoftTypes.Msg_Type, SoftTypes.Msg_SoftTypes.Msg_Type.Builder, SoftTypes.Msg_SoftTypes.Msg_TypeOrBuilder> typesBuilder_;
      private List<SoftTypes.Msg_SoftTypes.Msg_Type> types_ = Collections.emptyList();

      private Builder()
      {
        maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessage.BuilderParent parent)
      {
        super(parent);
        maybeForceBuilderInitialization();
      }

      private static Builder create()
      {
        return new Builder();
      }

      private void ensureTypesIsMutable()
      {
        if ((this.bitField0_ & 0x4) != 4)
        {
          this.types_ = new ArrayList<>(this.types_);
          this.bitField0_ |= 4;
        }
      }

      private RepeatedFieldBuilder<SoftTypes.Msg_SoftTypes.Msg_Type, SoftTypes.Msg_SoftTypes.Msg_Type.Builder, SoftTypes.Msg_SoftTypes.Msg_TypeOrBuilder> getTypesFieldBuilder()
      {
        if (this.typesBuilder_ == null)
        {
          this.typesBuilder_ = new RepeatedFieldBuilder<>(this.types_, (this.bitField0_ & 0x4) == 4, getParentForChildren(), isClean());
          this.types_ = null;
        }
        return this.typesBuilder_;
      }

      public static final Descriptors.Descriptor getDescriptor()
      {
        return SoftTypes.internal_static_com_ellatra_ald_data_Msg_SoftTypes_descriptor;
      }

      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
      {
        return SoftTypes.internal_static_com_ellatra_ald_data_Msg_SoftTypes_fieldAccessorTable;
      }

      private void maybeForceBuilderInitialization()
      {
        if (GeneratedMessage.alwaysUseFieldBuilders)
          getTypesFieldBuilder();
      }

      public Builder addAllTypes(Iterable<? extends SoftTypes.Msg_SoftTypes.Msg_Type> values)
      {
        if (this.typesBuilder_ == null)
        {
          ensureTypesIsMutable();
          GeneratedMessage.Builder.addAll(values, this.types_);
          onChanged();
        }
        else
        {
          this.typesBuilder_.addAllMessages(values);
        }
        return this;
      }

      public Builder addTypes(int index, SoftTypes.Msg_SoftTypes.Msg_Type value)
      {
        if (this.typesBuilder_ == null)
        {
          if (value == null)
            throw new NullPointerException();
          ensureTypesIsMutable();
          this.types_.add(index, value);
          onChanged();
        }
        else
        {
          this.typesBuilder_.addMessage(index, value);
        }
        return this;
      }

      public Builder addTypes(int index, SoftTypes.Msg_SoftTypes.Msg_Type.Builder builderForValue)
      {
        if (this.typesBuilder_ == null)
        {
          ensureTypesIsMutable();
          this.types_.add(index, builderForValue.build());
          onChanged();
        }
        else
        {
          this.typesBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }

      public Builder addTypes(SoftTypes.Msg_SoftTypes.Msg_Type value)
      {
        if (this.typesBuilder_ == null)
        {
          if (value == null)
            throw new NullPointerException();
          ensureTypesIsMutable();
          this.types_.add(value);
          onChanged();
        }
        else
        {
          this.typesBuilder_.addMessage(value);
        }
        return this;
      }

      public Builder addTypes(SoftTypes.Msg_SoftTypes.Msg_Type.Builder builderForValue)
      {
        if (this.typesBuilder_ == null)
        {
          ensureTypesIsMutable();
          this.types_.add(builderForValue.build());
          onChanged();
        }
        else
        {
          this.typesBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }

      public SoftTypes.Msg_SoftTypes.Msg_Type.Builder addTypesBuilder()
      {
        return (SoftTypes.Msg_SoftTypes.Msg_Type.Builder)getTypesFieldBuilder().addBuilder(SoftTypes.Msg_SoftTypes.Msg_Type.getDefaultInstance());
      }

      public SoftTypes.Msg_SoftTypes.Msg_Type.Builder addTypesBuilder(int index)
      {
        return (SoftTypes.Msg_SoftTypes.Msg_Type.Builder)getTypesFieldBuilder().addBuilder(index, SoftTypes.Msg_SoftTypes.Msg_Type.getDefaultInstance());
      }

      public Builder clear()
      {
        super.clear();
        this.errorcode_ = 0;
        this.bitField0_ &= -2;
        this.msg_ = "";
        this.bitField0_ &= -3;
        if (this.typesBuilder_ == null)
        {
          this.types_ = Collections.emptyList();
          this.bitField0_ &= -5;
        }
        else
        {
          this.typesBuilder_.clear();
        }
        this.rownum_ = 0;
        this.bitField0_ &= -9;
        return this;
      }

      public Builder clearErrorcode()
      {
        this.bitField0_ &= -2;
        this.errorcode_ = 0;
        onChanged();
        return this;
      }

      public Builder clearMsg()
      {
        this.bitField0_ &= -3;
        this.msg_ = SoftTypes.Msg_SoftTypes.getDefaultInstance().getMsg();
        onChanged();
        return this;
      }

      public Builder clearRownum()
      {
        this.bitField0_ &= -9;
        this.rownum_ = 0;
        onChanged();
        return this;
      }

      public Builder clearTypes()
      {
        if (this.typesBuilder_ == null)
        {
          this.types_ = Collections.emptyList();
          this.bitField0_ &= -5;
          onChanged();
        }
        else
        {
          this.typesBuilder_.clear();
        }
        return this;
      }

      public Builder clone()
      {
        return create().mergeFrom(buildPartial());
      }

      public SoftTypes.Msg_SoftTypes build()
      {
        SoftTypes.Msg_SoftTypes result = buildPartial();
        if (!result.isInitialized())
          throw newUninitializedMessageException(result);
        return result;
      }

      private SoftTypes.Msg_SoftTypes buildParsed()
        throws InvalidProtocolBufferException
      {
        SoftTypes.Msg_SoftTypes result = buildPartial();
        if (!result.isInitialized())
          throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
        return result;
      }

      public SoftTypes.Msg_SoftTypes buildPartial()
      {
        SoftTypes.Msg_SoftTypes result = new SoftTypes.Msg_SoftTypes(this);
        int fromBits = this.bitField0_;
        int toBits = 0;
        if ((fromBits & 0x1) == 1)
          toBits |= 1;
        result.errorcode_ = this.errorcode_;
        if ((fromBits & 0x2) == 2)
          toBits |= 2;
        result.msg_ = this.msg_;
        if (this.typesBuilder_ == null)
        {
          if ((this.bitField0_ & 0x4) == 4)
          {
            this.types_ = Collections.unmodifiableList(this.types_);
            this.bitField0_ &= -5;
          }
          result.types_ = this.types_;
        }
        else
        {
          result.types_ = this.typesBuilder_.build();
        }
        // The builder keeps rownum in bit 8, the message in bit 4
        if ((fromBits & 0x8) == 8)
          toBits |= 4;
        result.rownum_ = this.rownum_;
        result.bitField0_ = toBits;
        onBuilt();
        return result;
      }

      public SoftTypes.Msg_SoftTypes getDefaultInstanceForType()
      {
        return SoftTypes.Msg_SoftTypes.getDefaultInstance();
      }

      public Descriptors.Descriptor getDescriptorForType()
      {
        return SoftTypes.Msg_SoftTypes.getDescriptor();
      }

      public int getErrorcode()
      {
        return this.errorcode_;
      }

      public String getMsg()
      {
        Object ref = this.msg_;
        if (!(ref instanceof String))
        {
          String str = ((ByteString)ref).toStringUtf8();
          this.msg_ = str;
          return str;
        }
        return (String)ref;
      }

      public int getRownum()
      {
        return this.rownum_;
      }

      public SoftTypes.Msg_SoftTypes.Msg_Type getTypes(int index)
      {
        if (this.typesBuilder_ == null)
          return this.types_.get(index);
        return this.typesBuilder_.getMessage(index);
      }

      public SoftTypes.Msg_SoftTypes.Msg_Type.Builder getTypesBuilder(int index)
      {
        return (SoftTypes.Msg_SoftTypes.Msg_Type.Builder)getTypesFieldBuilder().getBuilder(index);
      }

      public List<SoftTypes.Msg_SoftTypes.Msg_Type.Builder> getTypesBuilderList()
      {
        return getTypesFieldBuilder().getBuilderList();
      }

      public int getTypesCount()
      {
        if (this.typesBuilder_ == null)
          return this.types_.size();
        return this.typesBuilder_.getCount();
      }

      public List<SoftTypes.Msg_SoftTypes.Msg_Type> getTypesList()
      {
        if (this.typesBuilder_ == null)
          return Collections.unmodifiableList(this.types_);
        return this.typesBuilder_.getMessageList();
      }

      public SoftTypes.Msg_SoftTypes.Msg_TypeOrBuilder getTypesOrBuilder(int index)
      {
        if (this.typesBuilder_ == null)
          return this.types_.get(index);
        return this.typesBuilder_.getMessageOrBuilder(index);
      }

      public List<? extends SoftTypes.Msg_SoftTypes.Msg_TypeOrBuilder> getTypesOrBuilderList()
      {
        if (this.typesBuilder_ != null)
          return this.typesBuilder_.getMessageOrBuilderList();
        return Collections.unmodifiableList(this.types_);
      }

      public boolean hasErrorcode()
      {
        return (0x1 & this.bitField0_) == 1;
      }

      public boolean hasMsg()
      {
        return (0x2 & this.bitField0_) == 2;
      }

      public boolean hasRownum()
      {
        return (0x8 & this.bitField0_) == 8;
      }

      public final boolean isInitialized()
      {
        if (!hasErrorcode())
          return false;
        for (int i = 0; i < getTypesCount(); i++)
        {
          if (!getTypes(i).isInitialized())
            return false;
        }
        return true;
      }

      public Builder mergeFrom(Message other)
      {
        if ((other instanceof SoftTypes.Msg_SoftTypes))
          return mergeFrom((SoftTypes.Msg_SoftTypes)other);
        super.mergeFrom(other);
        return this;
      }

      public Builder mergeFrom(SoftTypes.Msg_SoftTypes other)
      {
        if (other == SoftTypes.Msg_SoftTypes.getDefaultInstance())
          return this;
        if (other.hasErrorcode())
          setErrorcode(other.getErrorcode());
        if (other.hasMsg())
          setMsg(other.getMsg());
        if (this.typesBuilder_ == null)
        {
          if (!other.types_.isEmpty())
          {
            if (this.types_.isEmpty())
            {
              this.types_ = other.types_;
              this.bitField0_ &= -5;
            }
            else
            {
              ensureTypesIsMutable();
              this.types_.addAll(other.types_);
            }
            onChanged();
          }
        }
        else if (!other.types_.isEmpty())
        {
          if (this.typesBuilder_.isEmpty())
          {
            this.typesBuilder_.dispose();
            this.typesBuilder_ = null;
            this.types_ = other.types_;
            this.bitField0_ &= -5;
            this.typesBuilder_ = GeneratedMessage.alwaysUseFieldBuilders ? getTypesFieldBuilder() : null;
          }
          else
          {
            this.typesBuilder_.addAllMessages(other.types_);
          }
        }
        if (other.hasRownum())
          setRownum(other.getRownum());
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
      {
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true)
        {
          int tag = input.readTag();
          switch (tag)
          {
          default:
            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
            {
              setUnknownFields(unknownFields.build());
              onChanged();
              return this;
            }
            break;
          case 0:
            setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          case 8:
            this.bitField0_ |= 1;
            this.errorcode_ = input.readInt32();
            break;
          case 18:
            this.bitField0_ |= 2;
            this.msg_ = input.readBytes();
            break;
          case 26:
            SoftTypes.Msg_SoftTypes.Msg_Type.Builder subBuilder = SoftTypes.Msg_SoftTypes.Msg_Type.newBuilder();
            input.readMessage(subBuilder, extensionRegistry);
            addTypes(subBuilder.buildPartial());
            break;
          case 32:
            this.bitField0_ |= 8;
            this.rownum_ = input.readInt32();
          }
        }
      }

      public Builder removeTypes(int index)
      {
        if (this.typesBuilder_ == null)
        {
          ensureTypesIsMutable();
          this.types_.remove(index);
          onChanged();
        }
        else
        {
          this.typesBuilder_.remove(index);
        }
        return this;
      }

      public Builder setErrorcode(int value)
      {
        this.bitField0_ |= 1;
        this.errorcode_ = value;
        onChanged();
        return this;
      }

      void setMsg(ByteString value)
      {
        this.bitField0_ |= 2;
        this.msg_ = value;
        onChanged();
      }

      public Builder setMsg(String value)
      {
        if (value == null)
          throw new NullPointerException();
        this.bitField0_ |= 2;
        this.msg_ = value;
        onChanged();
        return this;
      }

      public Builder setRownum(int value)
      {
        this.bitField0_ |= 8;
        this.rownum_ = value;
        onChanged();
        return this;
      }

      public Builder setTypes(int index, SoftTypes.Msg_SoftTypes.Msg_Type value)
      {
        if (this.typesBuilder_ == null)
        {
          if (value == null)
            throw new NullPointerException();
          ensureTypesIsMutable();
          this.types_.set(index, value);
          onChanged();
        }
        else
        {
          this.typesBuilder_.setMessage(index, value);
        }
        return this;
      }

      public Builder setTypes(int index, SoftTypes.Msg_SoftTypes.Msg_Type.Builder builderForValue)
      {
        if (this.typesBuilder_ == null)
        {
          ensureTypesIsMutable();
          this.types_.set(index, builderForValue.build());
          onChanged();
        }
        else
        {
          this.typesBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
    }

    public static final class Msg_Type extends GeneratedMessage
      implements SoftTypes.Msg_SoftTypes.Msg_TypeOrBuilder
    {
      public static final int SUBTYPEIOCADD_FIELD_NUMBER = 3;
      public static final int SUBTYPE_FIELD_NUMBER = 1;
      public static final int TYPECOUNT_FIELD_NUMBER = 4;
      public static final int TYPENAME_FIELD_NUMBER = 2;
      private static final Msg_Type defaultInstance;
      private static final long serialVersionUID = 0L;
      private int bitField0_;
      private byte memoizedIsInitialized = -1;
      private int memoizedSerializedSize = -1;
      private Object subtypeiocadd_;
      private Object subtype_;
      private Object typecount_;
      private Object typename_;

      static
      {
        Msg_Type instance = new Msg_Type(true);
        defaultInstance = instance;
        instance.initFields();
      }

      private Msg_Type(Builder builder)
      {
        super(builder);
      }

      private Msg_Type(boolean noInit)
      {
      }

      public static Msg_Type getDefaultInstance()
      {
        return defaultInstance;
      }

      public static final Descriptors.Descriptor getDescriptor()
      {
        return SoftTypes.internal_static_com_ellatra_ald_data_Msg_SoftTypes_Msg_Type_descriptor;
      }

      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
      {
        return SoftTypes.internal_static_com_ellatra_ald_data_Msg_SoftTypes_Msg_Type_fieldAccessorTable;
      }

      public static Builder newBuilder()
      {
        return Builder.create();
      }

      public static Builder newBuilder(Msg_Type prototype)
      {
        return newBuilder().mergeFrom(prototype);
      }

      public static Msg_Type parseDelimitedFrom(InputStream input)
        throws IOException
      {
        Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input))
          return builder.buildParsed();
        return null;
      }

      public static Msg_Type parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
      {
        Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry))
          return builder.buildParsed();
        return null;
      }

      public static Msg_Type parseFrom(ByteString data)
        throws InvalidProtocolBufferException
      {
        return ((Builder)newBuilder().mergeFrom(data)).buildParsed();
      }

      public static Msg_Type parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
      {
        return ((Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
      }

      public static Msg_Type parseFrom(CodedInputStream input)
        throws IOException
      {
        return ((Builder)newBuilder().mergeFrom(input)).buildParsed();
      }

      public static Msg_Type parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
      {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
      }

      public static Msg_Type parseFrom(InputStream input)
        throws IOException
      {
        return ((Builder)newBuilder().mergeFrom(input)).buildParsed();
      }

      public static Msg_Type parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
      {
        return ((Builder)newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
      }

      public static Msg_Type parseFrom(byte[] data)
        throws InvalidProtocolBufferException
      {
        return ((Builder)newBuilder().mergeFrom(data)).buildParsed();
      }

      public static Msg_Type parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
      {
        return ((Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
      }

      private void initFields()
      {
        this.subtype_ = "";
        this.typename_ = "";
        this.subtypeiocadd_ = "";
        this.typecount_ = "";
      }

      public Msg_Type getDefaultInstanceForType()
      {
        return defaultInstance;
      }

      public int getSerializedSize()
      {
        int size = this.memoizedSerializedSize;
        if (size != -1)
          return size;
        size = 0;
        if ((0x1 & this.bitField0_) == 1)
          size += CodedOutputStream.computeBytesSize(1, getSubtypeBytes());
        if ((0x2 & this.bitField0_) == 2)
          size += CodedOutputStream.computeBytesSize(2, getTypenameBytes());
        if ((0x4 & this.bitField0_) == 4)
          size += CodedOutputStream.computeBytesSize(3, getSubtypeiocaddBytes());
        if ((0x8 & this.bitField0_) == 8)
          size += CodedOutputStream.computeBytesSize(4, getTypecountBytes());
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
      }

      public boolean hasSubtype()
      {
        return (this.bitField0_ & 0x1) == 1;
      }

      public boolean hasSubtypeiocadd()
      {
        return (this.bitField0_ & 0x4) == 4;
      }

      public boolean hasTypecount()
      {
        return (this.bitField0_ & 0x8) == 8;
      }

      public boolean hasTypename()
      {
        return (this.bitField0_ & 0x2) == 2;
      }

      public final boolean isInitialized()
      {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1)
          return isInitialized == 1;
        if (!hasSubtype())
        {
          this.memoizedIsInitialized = 0;
          return false;
        }
        if (!hasTypename())
        {
          this.memoizedIsInitialized = 0;
          return false;
        }
        if (!hasSubtypeiocadd())
        {
          this.memoizedIsInitialized = 0;
          return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
      }

      public Builder newBuilderForType()
      {
        return newBuilder();
      }

      public Builder toBuilder()
      {
        return newBuilder(this);
      }

      protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
      {
        Builder builder = new Builder(parent);
        return builder;
      }

      protected Object writeReplace()
        throws ObjectStreamException
      {
        return super.writeReplace();
      }

      public void writeTo(CodedOutputStream output)
        throws IOException
      {
        getSerializedSize();
        if ((0x1 & this.bitField0_) == 1)
          output.writeBytes(1, getSubtypeBytes());
        if ((0x2 & this.bitField0_) == 2)
          output.writeBytes(2, getTypenameBytes());
        if ((0x4 & this.bitField0_) == 4)
          output.writeBytes(3, getSubtypeiocaddBytes());
        if ((0x8 & this.bitField0_) == 8)
          output.writeBytes(4, getTypecountBytes());
        getUnknownFields().writeTo(output);
      }

      private ByteString getSubtypeBytes()
      {
        Object ref = this.subtype_;
        if ((ref instanceof String))
        {
          ByteString bytes = ByteString.copyFromUtf8((String)ref);
          this.subtype_ = bytes;
          return bytes;
        }
        return (ByteString)ref;
      }

      private ByteString getSubtypeiocaddBytes()
      {
        Object ref = this.subtypeiocadd_;
        if ((ref instanceof String))
        {
          ByteString bytes = ByteString.copyFromUtf8((String)ref);
          this.subtypeiocadd_ = bytes;
          return bytes;
        }
        return (ByteString)ref;
      }

      private ByteString getTypecountBytes()
      {
        Object ref = this.typecount_;
        if ((ref instanceof String))
        {
          ByteString bytes = ByteString.copyFromUtf8((String)ref);
          this.typecount_ = bytes;
          return bytes;
        }
        return (ByteString)ref;
      }

      private ByteString getTypenameBytes()
      {
        Object ref = this.typename_;
        if ((ref instanceof String))
        {
          ByteString bytes = ByteString.copyFromUtf8((String)ref);
          this.typename_ = bytes;
          return bytes;
        }
        return (ByteString)ref;
      }

      public String getSubtype()
      {
        Object ref = this.subtype_;
        if ((ref instanceof String))
          return (String)ref;
        ByteString bytes = (ByteString)ref;
        String str = bytes.toStringUtf8();
        if (Internal.isValidUtf8(bytes))
          this.subtype_ = str;
        return str;
      }

      public String getSubtypeiocadd()
      {
        Object ref = this.subtypeiocadd_;
        if ((ref instanceof String))
          return (String)ref;
        ByteString bytes = (ByteString)ref;
        String str = bytes.toStringUtf8();
        if (Internal.isValidUtf8(bytes))
          this.subtypeiocadd_ = str;
        return str;
      }

      public String getTypecount()
      {
        Object ref = this.typecount_;
        if ((ref instanceof String))
          return (String)ref;
        ByteString bytes = (ByteString)ref;
        String str = bytes.toStringUtf8();
        if (Internal.isValidUtf8(bytes))
          this.typecount_ = str;
        return str;
      }

      public String getTypename()
      {
        Object ref = this.typename_;
        if ((ref instanceof String))
          return (String)ref;
        ByteString bytes = (ByteString)ref;
        String str = bytes.toStringUtf8();
        if (Internal.isValidUtf8(bytes))
          this.typename_ = str;
        return str;
      }

      public static final class Builder extends GeneratedMessage.Builder<SoftTypes.Msg_SoftTypes.Msg_Type.Builder>
        implements SoftTypes.Msg_SoftTypes.Msg_TypeOrBuilder
      {
        private int bitField0_;
        private Object subtypeiocadd_ = "";
        private Object subtype_ = "";
        private Object typecount_ = "";
        private Object typename_ = "";

        private Builder()
        {
          maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessage.BuilderParent parent)
        {
          super(parent);
          maybeForceBuilderInitialization();
        }

        private static Builder create()
        {
          return new Builder();
        }

        public static final Descriptors.Descriptor getDescriptor()
        {
          return SoftTypes.internal_static_com_ellatra_ald_data_Msg_SoftTypes_Msg_Type_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
        {
          return SoftTypes.internal_static_com_ellatra_ald_data_Msg_SoftTypes_Msg_Type_fieldAccessorTable;
        }

        private void maybeForceBuilderInitialization()
        {
          boolean bool = GeneratedMessage.alwaysUseFieldBuilders;
        }

        public Builder clear()
        {
          super.clear();
          this.subtype_ = "";
          this.bitField0_ &= -2;
          this.typename_ = "";
          this.bitField0_ &= -3;
          this.subtypeiocadd_ = "";
          this.bitField0_ &= -5;
          this.typecount_ = "";
          this.bitField0_ &= -9;
          return this;
        }

        public Builder clearSubtype()
        {
          this.bitField0_ &= -2;
          this.subtype_ = SoftTypes.Msg_SoftTypes.Msg_Type.getDefaultInstance().getSubtype();
          onChanged();
          return this;
        }

        public Builder clearSubtypeiocadd()
        {
          this.bitField0_ &= -5;
          this.subtypeiocadd_ = SoftTypes.Msg_SoftTypes.Msg_Type.getDefaultInstance().getSubtypeiocadd();
          onChanged();
          return this;
        }

        public Builder clearTypecount()
        {
          this.bitField0_ &= -9;
          this.typecount_ = SoftTypes.Msg_SoftTypes.Msg_Type.getDefaultInstance().getTypecount();
          onChanged();
          return this;
        }

        public Builder clearTypename()
        {
          this.bitField0_ &= -3;
          this.typename_ = SoftTypes.Msg_SoftTypes.Msg_Type.getDefaultInstance().getTypename();
          onChanged();
          return this;
        }

        public Builder clone()
        {
          return create().mergeFrom(buildPartial());
        }

        public SoftTypes.Msg_SoftTypes.Msg_Type build()
        {
          SoftTypes.Msg_SoftTypes.Msg_Type result = buildPartial();
          if (!result.isInitialized())
            throw newUninitializedMessageException(result);
          return result;
        }

        private SoftTypes.Msg_SoftTypes.Msg_Type buildParsed()
          throws InvalidProtocolBufferException
        {
          SoftTypes.Msg_SoftTypes.Msg_Type result = buildPartial();
          if (!result.isInitialized())
            throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
          return result;
        }

        public SoftTypes.Msg_SoftTypes.Msg_Type buildPartial()
        {
          SoftTypes.Msg_SoftTypes.Msg_Type result = new SoftTypes.Msg_SoftTypes.Msg_Type(this);
          int fromBits = this.bitField0_;
          int toBits = 0;
          if ((fromBits & 0x1) == 1)
            toBits |= 1;
          result.subtype_ = this.subtype_;
          if ((fromBits & 0x2) == 2)
            toBits |= 2;
          result.typename_ = this.typename_;
          if ((fromBits & 0x4) == 4)
            toBits |= 4;
          result.subtypeiocadd_ = this.subtypeiocadd_;
          if ((fromBits & 0x8) == 8)
            toBits |= 8;
          result.typecount_ = this.typecount_;
          result.bitField0_ = toBits;
          onBuilt();
          return result;
        }

        public SoftTypes.Msg_SoftTypes.Msg_Type getDefaultInstanceForType()
        {
          return SoftTypes.Msg_SoftTypes.Msg_Type.getDefaultInstance();
        }

        public Descriptors.Descriptor getDescriptorForType()
        {
          return SoftTypes.Msg_SoftTypes.Msg_Type.getDescriptor();
        }

        public String getSubtype()
        {
          Object ref = this.subtype_;
          if (!(ref instanceof String))
          {
            String str = ((ByteString)ref).toStringUtf8();
            this.subtype_ = str;
            return str;
          }
          return (String)ref;
        }

        public String getSubtypeiocadd()
        {
          Object ref = this.subtypeiocadd_;
          if (!(ref instanceof String))
          {
            String str = ((ByteString)ref).toStringUtf8();
            this.subtypeiocadd_ = str;
            return str;
          }
          return (String)ref;
        }

        public String getTypecount()
        {
          Object ref = this.typecount_;
          if (!(ref instanceof String))
          {
            String str = ((ByteString)ref).toStringUtf8();
            this.typecount_ = str;
            return str;
          }
          return (String)ref;
        }

        public String getTypename()
        {
          Object ref = this.typename_;
          if (!(ref instanceof String))
          {
            String str = ((ByteString)ref).toStringUtf8();
            this.typename_ = str;
            return str;
          }
          return (String)ref;
        }

        public boolean hasSubtype()
        {
          return (0x1 & this.bitField0_) == 1;
        }

        public boolean hasSubtypeiocadd()
        {
          return (0x4 & this.bitField0_) == 4;
        }

        public boolean hasTypecount()
        {
          return (0x8 & this.bitField0_) == 8;
        }

        public boolean hasTypename()
        {
          return (0x2 & this.bitField0_) == 2;
        }

        public final boolean isInitialized()
        {
          return hasSubtype() && hasTypename() && hasSubtypeiocadd();
        }

        public Builder mergeFrom(Message other)
        {
          if ((other instanceof SoftTypes.Msg_SoftTypes.Msg_Type))
            return mergeFrom((SoftTypes.Msg_SoftTypes.Msg_Type)other);
          super.mergeFrom(other);
          return this;
        }

        public Builder mergeFrom(SoftTypes.Msg_SoftTypes.Msg_Type other)
        {
          if (other == SoftTypes.Msg_SoftTypes.Msg_Type.getDefaultInstance())
            return this;
          if (other.hasSubtype())
            setSubtype(other.getSubtype());
          if (other.hasTypename())
            setTypename(other.getTypename());
          if (other.hasSubtypeiocadd())
            setSubtypeiocadd(other.getSubtypeiocadd());
          if (other.hasTypecount())
            setTypecount(other.getTypecount());
          mergeUnknownFields(other.getUnknownFields());
          return this;
        }

        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException
        {
          UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
          while (true)
          {
            int tag = input.readTag();
            switch (tag)
            {
            default:
              if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
              {
                setUnknownFields(unknownFields.build());
                onChanged();
                return this;
              }
              break;
            case 0:
              setUnknownFields(unknownFields.build());
              onChanged();
              return this;
            case 10:
              this.bitField0_ |= 1;
              this.subtype_ = input.readBytes();
              break;
            case 18:
              this.bitField0_ |= 2;
              this.typename_ = input.readBytes();
              break;
            case 26:
              this.bitField0_ |= 4;
              this.subtypeiocadd_ = input.readBytes();
              break;
            case 34:
              this.bitField0_ |= 8;
              this.typecount_ = input.readBytes();
            }
          }
        }

        public Builder setSubtype(String value)
        {
          if (value == null)
            throw new NullPointerException();
          this.bitField0_ |= 1;
          this.subtype_ = value;
          onChanged();
          return this;
        }

        void setSubtype(ByteString value)
        {
          this.bitField0_ |= 1;
          this.subtype_ = value;
          onChanged();
        }

        public Builder setSubtypeiocadd(String value)
        {
          if (value == null)
            throw new NullPointerException();
          this.bitField0_ |= 4;
          this.subtypeiocadd_ = value;
          onChanged();
          return this;
        }

        void setSubtypeiocadd(ByteString value)
        {
          this.bitField0_ |= 4;
          this.subtypeiocadd_ = value;
          onChanged();
        }

        public Builder setTypecount(String value)
        {
          if (value == null)
            throw new NullPointerException();
          this.bitField0_ |= 8;
          this.typecount_ = value;
          onChanged();
          return this;
        }

        void setTypecount(ByteString value)
        {
          this.bitField0_ |= 8;
          this.typecount_ = value;
          onChanged();
        }

        public Builder setTypename(String value)
        {
          if (value == null)
            throw new NullPointerException();
          this.bitField0_ |= 2;
          this.typename_ = value;
          onChanged();
          return this;
        }

        void setTypename(ByteString value)
        {
          this.bitField0_ |= 2;
          this.typename_ = value;
          onChanged();
        }
      }
    }

    public static abstract interface Msg_TypeOrBuilder extends MessageOrBuilder
    {
      public abstract String getSubtype();

      public abstract String getSubtypeiocadd();

      public abstract String getTypecount();

      public abstract String getTypename();

      public abstract boolean hasSubtype();

      public abstract boolean hasSubtypeiocadd();

      public abstract boolean hasTypecount();

      public abstract boolean hasTypename();
    }
  }

  public static abstract interface Msg_SoftTypesOrBuilder extends MessageOrBuilder
  {
    public abstract int getErrorcode();

    public abstract String getMsg();

    public abstract int getRownum();

    public abstract SoftTypes.Msg_SoftTypes.Msg_Type getTypes(int index);

    public abstract int getTypesCount();

    public abstract List<SoftTypes.Msg_SoftTypes.Msg_Type> getTypesList();

    public abstract SoftTypes.Msg_SoftTypes.Msg_TypeOrBuilder getTypesOrBuilder(int index);

    public abstract List<? extends SoftTypes.Msg_SoftTypes.Msg_TypeOrBuilder> getTypesOrBuilderList();

    public abstract boolean hasErrorcode();

    public abstract boolean hasMsg();

    public abstract boolean hasRownum();
  }
}
