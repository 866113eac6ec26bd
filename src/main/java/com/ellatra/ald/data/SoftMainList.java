/*
 * Defines one protocol buffer response message, Msg_SoftMainList, together with its two nested
 * record messages, Msg_Mainlist and Msg_Top, and the static schema state they all read. The outer
 * class's static initializer builds the file descriptor from embedded schema data and stores each
 * message's descriptor and reflective accessor table in static fields, which every message and
 * builder reads back, so none of the types work until that initializer has run. Messages are
 * immutable once built: callers fill a Builder through setters, merges or wire input, then call
 * build, which rejects missing required fields, or buildPartial, which does not. The parseFrom
 * family takes the same path through buildParsed. Presence of each singular field is tracked by
 * bits in a bitField0_ int, and string fields hold either a String or a ByteString, converting
 * lazily in either direction.
 */
package com.ellatra.ald.data;

/**
 * Holds only static schema state and the three message types; the private constructor below means
 * it is never instantiated.
 */
public final class SoftMainList {
	/**
	 * Descriptor and reflective accessor table of the outer message. Both stay null until the
	 * assigner callback in the static block sets them, and every getDescriptor and
	 * internalGetFieldAccessorTable in this file returns one of these six fields.
	 */
	private static com.google.protobuf.Descriptors.Descriptor internal_static_com_ellatra_ald_data_Msg_SoftMainList_descriptor;
	private static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_ellatra_ald_data_Msg_SoftMainList_fieldAccessorTable;
	/**
	 * Same pair for Msg_Mainlist, taken from the outer descriptor's nested type list at index 0.
	 */
	private static com.google.protobuf.Descriptors.Descriptor internal_static_com_ellatra_ald_data_Msg_SoftMainList_Msg_Mainlist_descriptor;
	private static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_ellatra_ald_data_Msg_SoftMainList_Msg_Mainlist_fieldAccessorTable;
	/**
	 * Same pair for Msg_Top, taken from the outer descriptor's nested type list at index 1.
	 */
	private static com.google.protobuf.Descriptors.Descriptor internal_static_com_ellatra_ald_data_Msg_SoftMainList_Msg_Top_descriptor;
	private static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_ellatra_ald_data_Msg_SoftMainList_Msg_Top_fieldAccessorTable;

	/**
	 * Returns the file-level descriptor. Because this is a static member of this class, calling it
	 * first forces the static block to run, so the value is set by the time it returns.
	 */
	public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}

	/**
	 * Set inside the assigner callback rather than at its declaration. The callback's next step
	 * reads it back through getDescriptor, so it must be assigned before anything else there.
	 */
	private static com.google.protobuf.Descriptors.FileDescriptor descriptor;
	static {
		// Serialized schema for the whole file, written as escaped string pieces that are joined
		// at compile time. The protobuf library parses these bytes; this class never inspects
		// them, and the message and field order they encode must agree with the indexes and name
		// arrays used below.
		java.lang.String[] descriptorData = { "\n\021getmainlist.proto\022\021com.wjwl.ald.data\"\331\003\n"
				+ "\020Msg_SoftMainList\022\024\n\terrorcode\030\001 \002(\005:\0010\022\013"
				+ "\n\003msg\030\002 \001(\t\022B\n\010mainlist\030\003 \003(\01320.com.wjwl."
				+ "ald.data.Msg_SoftMainList.Msg_Mainlist\0228\n"
				+ "\003top\030\004 \003(\0132+.com.ellatra.ald.data.Msg_SoftMai"
				+ "nList.Msg_Top\022\016\n\006rownum\030\005 \001(\005\032\351\001\n\014Msg_Mai"
				+ "nlist\022\r\n\005appid\030\001 \002(\t\022\022\n\nsubapptype\030\002 \002(\t"
				+ "\022\017\n\007appname\030\003 \002(\t\022\016\n\006iocadd\030\004 \002(\t\022\016\n\006iffr"
				+ "ee\030\005 \002(\t\022\017\n\007starval\030\006 \002(\t\022\016\n\006author\030\007 \002(\t"
				+ "\022\023\n\013downloadadd\030\010 \002(\t\022\022\n\nappversion\030\t \002("
				+ "\t\022\017\n\007appsize\030\n \002(\t\022\025\n\rrecommendrank\030\013 \001(" + "\t\022\023\n\013softpakname\030\014 \001(\t\032(\n\007Msg_Top\022\r\n\005app"
				+ "id\030\001 \002(\t\022\016\n\006iocadd\030\002 \002(\tB\016B\014SoftMainList" };
		// The library calls this back once the root FileDescriptor has been built from
		// descriptorData, and it runs before internalBuildGeneratedFileFrom returns. That is the
		// only place the static descriptor and accessor-table fields are filled.
		com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
			public com.google.protobuf.ExtensionRegistry assignDescriptors(
					com.google.protobuf.Descriptors.FileDescriptor root) {
				// Must be the first assignment, because the next statement reaches the root
				// through getDescriptor().
				descriptor = root;
				// Message type 0 of the file is bound to Msg_SoftMainList. The index follows
				// declaration order in the schema data, so reordering messages there would attach
				// the wrong descriptor here.
				internal_static_com_ellatra_ald_data_Msg_SoftMainList_descriptor = getDescriptor()
						.getMessageTypes().get(0);
				// The name array lists the fields in field-number order. The library uses each
				// name with reflection to find methods such as getErrorcode and hasErrorcode on
				// the message and builder classes, so renaming an accessor without updating this
				// array breaks reflective access such as getField.
				internal_static_com_ellatra_ald_data_Msg_SoftMainList_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
						internal_static_com_ellatra_ald_data_Msg_SoftMainList_descriptor,
						new java.lang.String[] { "Errorcode", "Msg",
								"Mainlist", "Top", "Rownum", }, Msg_SoftMainList.class,
						Msg_SoftMainList.Builder.class);
				// Nested type 0 of the outer message is taken as Msg_Mainlist; its accessor table
				// is built from this descriptor next.
				internal_static_com_ellatra_ald_data_Msg_SoftMainList_Msg_Mainlist_descriptor = internal_static_com_ellatra_ald_data_Msg_SoftMainList_descriptor
						.getNestedTypes().get(0);
				// Twelve names, in the same order as field numbers 1 to 12, paired with the
				// Msg_Mainlist class and its Builder for reflective access.
				internal_static_com_ellatra_ald_data_Msg_SoftMainList_Msg_Mainlist_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
						internal_static_com_ellatra_ald_data_Msg_SoftMainList_Msg_Mainlist_descriptor,
						new java.lang.String[] { "Appid", "Subapptype",
								"Appname", "Iocadd", "Iffree", "Starval",
								"Author", "Downloadadd", "Appversion",
								"Appsize", "Recommendrank", "Softpakname" },
						Msg_SoftMainList.Msg_Mainlist.class,
						Msg_SoftMainList.Msg_Mainlist.Builder.class);
				// Nested type 1 is taken as Msg_Top. The two nested indexes must follow the order
				// in which the nested messages appear in the schema data.
				internal_static_com_ellatra_ald_data_Msg_SoftMainList_Msg_Top_descriptor = internal_static_com_ellatra_ald_data_Msg_SoftMainList_descriptor
						.getNestedTypes().get(1);
				// Two accessor names, Appid and Iocadd, matching fields 1 and 2 of Msg_Top.
				internal_static_com_ellatra_ald_data_Msg_SoftMainList_Msg_Top_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
						internal_static_com_ellatra_ald_data_Msg_SoftMainList_Msg_Top_descriptor,
						new java.lang.String[] { "Appid", "Iocadd", },
						Msg_SoftMainList.Msg_Top.class,
						Msg_SoftMainList.Msg_Top.Builder.class);
				// Returns no extension registry, so the library does not reparse the descriptor
				// for extensions.
				return null;
			}
		};
		// Builds the FileDescriptor from the joined data. The empty array means the file imports
		// no other descriptor files. The call invokes the assigner above, so all six static fields
		// are set once this statement completes.
		com.google.protobuf.Descriptors.FileDescriptor
				.internalBuildGeneratedFileFrom(descriptorData,
						new com.google.protobuf.Descriptors.FileDescriptor[] {},
						assigner);
	}

	/**
	 * Private and empty, so the class serves only as a namespace.
	 */
	private SoftMainList() {
	}

	/**
	 * Has an empty body, so calling it leaves the passed registry unchanged; no extensions are
	 * defined here.
	 */
	public static void registerAllExtensions(
			com.google.protobuf.ExtensionRegistry registry) {
	}

	/**
	 * Immutable response message: a required int32 errorcode, an optional string msg, repeated
	 * mainlist and top entries, and an optional int32 rownum. Instances come only from its Builder
	 * or from the shared default instance.
	 */
	public static final class Msg_SoftMainList extends
			com.google.protobuf.GeneratedMessage implements
			Msg_SoftMainListOrBuilder {
		/**
		 * Used by Builder.buildPartial, which afterwards assigns every field and the presence bits
		 * directly into the new instance.
		 */
		private Msg_SoftMainList(Builder builder) {
			super(builder);
		}

		/**
		 * Used only to make the default instance. Fields are left unset here and filled by
		 * initFields in the static block that follows.
		 */
		private Msg_SoftMainList(boolean noInit) {
		}

		/**
		 * Shared empty instance. mergeFrom compares against it by identity to skip merges that
		 * would change nothing.
		 */
		private static final Msg_SoftMainList defaultInstance;
		static {
			// initFields must follow the construction: without it msg_ would be null, and getMsg
			// on the default instance would fail when it calls toStringUtf8 on a null reference.
			defaultInstance = new Msg_SoftMainList(true);
			defaultInstance.initFields();
		}

		/**
		 * Returns the same object on every call; all fields are unset, so hasErrorcode is false
		 * and isInitialized on it returns false.
		 */
		public static Msg_SoftMainList getDefaultInstance() {
			return defaultInstance;
		}

		public Msg_SoftMainList getDefaultInstanceForType() {
			return defaultInstance;
		}

		/**
		 * Reads the static field of SoftMainList, which that class's static block has filled by
		 * the time this runs.
		 */
		public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
			return SoftMainList.internal_static_com_ellatra_ald_data_Msg_SoftMainList_descriptor;
		}

		/**
		 * Gives GeneratedMessage the table it uses to read and write fields by descriptor rather
		 * than through typed accessors.
		 */
		protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
			return SoftMainList.internal_static_com_ellatra_ald_data_Msg_SoftMainList_fieldAccessorTable;
		}

		/**
		 * Record with twelve string fields, numbered 1 to 12. Fields 1 to 10 are checked as
		 * required in isInitialized; recommendrank and softpakname are not.
		 */
		public static final class Msg_Mainlist extends
				com.google.protobuf.GeneratedMessage implements
				Msg_MainlistOrBuilder {
			private Msg_Mainlist(Builder builder) {
				super(builder);
			}

			/**
			 * Creates the default instance without a builder; initFields then sets every field to
			 * an empty string.
			 */
			private Msg_Mainlist(boolean noInit) {
			}

			/**
			 * Shared Msg_Mainlist default, used as the identity marker in Builder.mergeFrom and as
			 * the seed for addMainlistBuilder.
			 */
			private static final Msg_Mainlist defaultInstance;
			static {
				defaultInstance = new Msg_Mainlist(true);
				defaultInstance.initFields();
			}

			public static Msg_Mainlist getDefaultInstance() {
				return defaultInstance;
			}

			public Msg_Mainlist getDefaultInstanceForType() {
				return defaultInstance;
			}

			public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
				return SoftMainList.internal_static_com_ellatra_ald_data_Msg_SoftMainList_Msg_Mainlist_descriptor;
			}

			protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
				return SoftMainList.internal_static_com_ellatra_ald_data_Msg_SoftMainList_Msg_Mainlist_fieldAccessorTable;
			}

			/**
			 * Presence bits: field k uses bit k minus 1, from 0x001 for appid up to 0x800 for
			 * softpakname. For example, a record with only appid and appsize set holds 0x001 |
			 * 0x200 = 0x201.
			 */
			private int bitField0_;
			// required string appid = 1;
			public static final int APPID_FIELD_NUMBER = 1;
			/**
			 * Holds either a String or a ByteString; the getters below swap one representation for
			 * the other on demand. Each swap keeps the same value, so this stays invisible to
			 * callers even though the message is immutable.
			 */
			private java.lang.Object appid_;

			/**
			 * Tests bit 0x001. Presence depends only on the bit, so an explicitly set empty string
			 * still counts as present.
			 */
			public boolean hasAppid() {
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}

			/**
			 * If the field holds bytes, they are decoded as UTF-8. The decoded String is cached
			 * only when the bytes are valid UTF-8. Invalid bytes are decoded again on every call,
			 * and the original bytes stay in the field, so writeTo still emits exactly what was
			 * received.
			 */
			public String getAppid() {
				java.lang.Object ref = appid_;
				if (ref instanceof String) {
					return (String) ref;
				} else {
					com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
					String s = bs.toStringUtf8();
					if (com.google.protobuf.Internal.isValidUtf8(bs)) {
						appid_ = s;
					}
					return s;
				}
			}

			/**
			 * Encodes a cached String to UTF-8 once and stores the ByteString in its place.
			 * writeTo and getSerializedSize both use this, so the string is encoded at most once
			 * per instance.
			 */
			private com.google.protobuf.ByteString getAppidBytes() {
				java.lang.Object ref = appid_;
				if (ref instanceof String) {
					com.google.protobuf.ByteString b = com.google.protobuf.ByteString
							.copyFromUtf8((String) ref);
					appid_ = b;
					return b;
				} else {
					return (com.google.protobuf.ByteString) ref;
				}
			}

			// required string subapptype = 2;
			public static final int SUBAPPTYPE_FIELD_NUMBER = 2;
			/**
			 * Field 2, presence bit 0x002; on the wire it uses tag (2 << 3) | 2 = 18.
			 */
			private java.lang.Object subapptype_;

			public boolean hasSubapptype() {
				return ((bitField0_ & 0x00000002) == 0x00000002);
			}

			/**
			 * Same lazy decode-and-cache rule as getAppid, applied to subapptype_.
			 */
			public String getSubapptype() {
				java.lang.Object ref = subapptype_;
				if (ref instanceof String) {
					return (String) ref;
				} else {
					com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
					String s = bs.toStringUtf8();
					if (com.google.protobuf.Internal.isValidUtf8(bs)) {
						subapptype_ = s;
					}
					return s;
				}
			}

			private com.google.protobuf.ByteString getSubapptypeBytes() {
				java.lang.Object ref = subapptype_;
				if (ref instanceof String) {
					com.google.protobuf.ByteString b = com.google.protobuf.ByteString
							.copyFromUtf8((String) ref);
					subapptype_ = b;
					return b;
				} else {
					return (com.google.protobuf.ByteString) ref;
				}
			}

			// required string appname = 3;
			public static final int APPNAME_FIELD_NUMBER = 3;
			/**
			 * Field 3, presence bit 0x004, wire tag 26.
			 */
			private java.lang.Object appname_;

			public boolean hasAppname() {
				return ((bitField0_ & 0x00000004) == 0x00000004);
			}

			public String getAppname() {
				java.lang.Object ref = appname_;
				if (ref instanceof String) {
					return (String) ref;
				} else {
					com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
					String s = bs.toStringUtf8();
					if (com.google.protobuf.Internal.isValidUtf8(bs)) {
						appname_ = s;
					}
					return s;
				}
			}

			private com.google.protobuf.ByteString getAppnameBytes() {
				java.lang.Object ref = appname_;
				if (ref instanceof String) {
					com.google.protobuf.ByteString b = com.google.protobuf.ByteString
							.copyFromUtf8((String) ref);
					appname_ = b;
					return b;
				} else {
					return (com.google.protobuf.ByteString) ref;
				}
			}

			// required string iocadd = 4;
			public static final int IOCADD_FIELD_NUMBER = 4;
			/**
			 * Field 4, presence bit 0x008, wire tag 34.
			 */
			private java.lang.Object iocadd_;

			public boolean hasIocadd() {
				return ((bitField0_ & 0x00000008) == 0x00000008);
			}

			public String getIocadd() {
				java.lang.Object ref = iocadd_;
				if (ref instanceof String) {
					return (String) ref;
				} else {
					com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
					String s = bs.toStringUtf8();
					if (com.google.protobuf.Internal.isValidUtf8(bs)) {
						iocadd_ = s;
					}
					return s;
				}
			}

			private com.google.protobuf.ByteString getIocaddBytes() {
				java.lang.Object ref = iocadd_;
				if (ref instanceof String) {
					com.google.protobuf.ByteString b = com.google.protobuf.ByteString
							.copyFromUtf8((String) ref);
					iocadd_ = b;
					return b;
				} else {
					return (com.google.protobuf.ByteString) ref;
				}
			}

			// required string iffree = 5;
			public static final int IFFREE_FIELD_NUMBER = 5;
			/**
			 * Field 5, presence bit 0x010, wire tag 42.
			 */
			private java.lang.Object iffree_;

			public boolean hasIffree() {
				return ((bitField0_ & 0x00000010) == 0x00000010);
			}

			public String getIffree() {
				java.lang.Object ref = iffree_;
				if (ref instanceof String) {
					return (String) ref;
				} else {
					com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
					String s = bs.toStringUtf8();
					if (com.google.protobuf.Internal.isValidUtf8(bs)) {
						iffree_ = s;
					}
					return s;
				}
			}

			private com.google.protobuf.ByteString getIffreeBytes() {
				java.lang.Object ref = iffree_;
				if (ref instanceof String) {
					com.google.protobuf.ByteString b = com.google.protobuf.ByteString
							.copyFromUtf8((String) ref);
					iffree_ = b;
					return b;
				} else {
					return (com.google.protobuf.ByteString) ref;
				}
			}

			// required string starval = 6;
			public static final int STARVAL_FIELD_NUMBER = 6;
			/**
			 * Field 6, presence bit 0x020, wire tag 50.
			 */
			private java.lang.Object starval_;

			public boolean hasStarval() {
				return ((bitField0_ & 0x00000020) == 0x00000020);
			}

			public String getStarval() {
				java.lang.Object ref = starval_;
				if (ref instanceof String) {
					return (String) ref;
				} else {
					com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
					String s = bs.toStringUtf8();
					if (com.google.protobuf.Internal.isValidUtf8(bs)) {
						starval_ = s;
					}
					return s;
				}
			}

			private com.google.protobuf.ByteString getStarvalBytes() {
				java.lang.Object ref = starval_;
				if (ref instanceof String) {
					com.google.protobuf.ByteString b = com.google.protobuf.ByteString
							.copyFromUtf8((String) ref);
					starval_ = b;
					return b;
				} else {
					return (com.google.protobuf.ByteString) ref;
				}
			}

			// required string author = 7;
			public static final int AUTHOR_FIELD_NUMBER = 7;
			/**
			 * Field 7, presence bit 0x040, wire tag 58.
			 */
			private java.lang.Object author_;

			public boolean hasAuthor() {
				return ((bitField0_ & 0x00000040) == 0x00000040);
			}

			public String getAuthor() {
				java.lang.Object ref = author_;
				if (ref instanceof String) {
					return (String) ref;
				} else {
					com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
					String s = bs.toStringUtf8();
					if (com.google.protobuf.Internal.isValidUtf8(bs)) {
						author_ = s;
					}
					return s;
				}
			}

			private com.google.protobuf.ByteString getAuthorBytes() {
				java.lang.Object ref = author_;
				if (ref instanceof String) {
					com.google.protobuf.ByteString b = com.google.protobuf.ByteString
							.copyFromUtf8((String) ref);
					author_ = b;
					return b;
				} else {
					return (com.google.protobuf.ByteString) ref;
				}
			}

			// required string downloadadd = 8;
			public static final int DOWNLOADADD_FIELD_NUMBER = 8;
			/**
			 * Field 8, presence bit 0x080, wire tag 66.
			 */
			private java.lang.Object downloadadd_;

			public boolean hasDownloadadd() {
				return ((bitField0_ & 0x00000080) == 0x00000080);
			}

			public String getDownloadadd() {
				java.lang.Object ref = downloadadd_;
				if (ref instanceof String) {
					return (String) ref;
				} else {
					com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
					String s = bs.toStringUtf8();
					if (com.google.protobuf.Internal.isValidUtf8(bs)) {
						downloadadd_ = s;
					}
					return s;
				}
			}

			private com.google.protobuf.ByteString getDownloadaddBytes() {
				java.lang.Object ref = downloadadd_;
				if (ref instanceof String) {
					com.google.protobuf.ByteString b = com.google.protobuf.ByteString
							.copyFromUtf8((String) ref);
					downloadadd_ = b;
					return b;
				} else {
					return (com.google.protobuf.ByteString) ref;
				}
			}

			// required string appversion = 9;
			public static final int APPVERSION_FIELD_NUMBER = 9;
			/**
			 * Field 9, presence bit 0x100, wire tag 74.
			 */
			private java.lang.Object appversion_;

			public boolean hasAppversion() {
				return ((bitField0_ & 0x00000100) == 0x00000100);
			}

			public String getAppversion() {
				java.lang.Object ref = appversion_;
				if (ref instanceof String) {
					return (String) ref;
				} else {
					com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
					String s = bs.toStringUtf8();
					if (com.google.protobuf.Internal.isValidUtf8(bs)) {
						appversion_ = s;
					}
					return s;
				}
			}

			private com.google.protobuf.ByteString getAppversionBytes() {
				java.lang.Object ref = appversion_;
				if (ref instanceof String) {
					com.google.protobuf.ByteString b = com.google.protobuf.ByteString
							.copyFromUtf8((String) ref);
					appversion_ = b;
					return b;
				} else {
					return (com.google.protobuf.ByteString) ref;
				}
			}

			// required string appsize = 10;
			public static final int APPSIZE_FIELD_NUMBER = 10;
			/**
			 * Field 10, presence bit 0x200, wire tag 82; this is the last field that isInitialized
			 * checks.
			 */
			private java.lang.Object appsize_;

			public boolean hasAppsize() {
				return ((bitField0_ & 0x00000200) == 0x00000200);
			}

			public String getAppsize() {
				java.lang.Object ref = appsize_;
				if (ref instanceof String) {
					return (String) ref;
				} else {
					com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
					String s = bs.toStringUtf8();
					if (com.google.protobuf.Internal.isValidUtf8(bs)) {
						appsize_ = s;
					}
					return s;
				}
			}

			private com.google.protobuf.ByteString getAppsizeBytes() {
				java.lang.Object ref = appsize_;
				if (ref instanceof String) {
					com.google.protobuf.ByteString b = com.google.protobuf.ByteString
							.copyFromUtf8((String) ref);
					appsize_ = b;
					return b;
				} else {
					return (com.google.protobuf.ByteString) ref;
				}
			}

			// optional string recommendrank = 11;
			public static final int RECOMMENDRANK_FIELD_NUMBER = 11;
			/**
			 * Field 11, presence bit 0x400, wire tag 90. It is not checked by isInitialized, so a
			 * record without it still builds.
			 */
			private java.lang.Object recommendrank_;

			public boolean hasRecommendrank() {
				return ((bitField0_ & 0x00000400) == 0x00000400);
			}

			public String getRecommendrank() {
				java.lang.Object ref = recommendrank_;
				if (ref instanceof String) {
					return (String) ref;
				} else {
					com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
					String s = bs.toStringUtf8();
					if (com.google.protobuf.Internal.isValidUtf8(bs)) {
						recommendrank_ = s;
					}
					return s;
				}
			}

			private com.google.protobuf.ByteString getRecommendrankBytes() {
				java.lang.Object ref = recommendrank_;
				if (ref instanceof String) {
					com.google.protobuf.ByteString b = com.google.protobuf.ByteString
							.copyFromUtf8((String) ref);
					recommendrank_ = b;
					return b;
				} else {
					return (com.google.protobuf.ByteString) ref;
				}
			}

			// optional string softpakname = 12;
			public static final int SOFTPAKNAME_FIELD_NUMBER = 12;
			/**
			 * Field 12, presence bit 0x800, wire tag 98. Like recommendrank, it is not checked by
			 * isInitialized.
			 */
			private java.lang.Object softpakname_;

			public boolean hasSoftpakname() {
				return ((bitField0_ & 0x00000800) == 0x00000800);
			}

			public String getSoftpakname() {
				java.lang.Object ref = softpakname_;
				if (ref instanceof String) {
					return (String) ref;
				} else {
					com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
					String s = bs.toStringUtf8();
					if (com.google.protobuf.Internal.isValidUtf8(bs)) {
						softpakname_ = s;
					}
					return s;
				}
			}

			private com.google.protobuf.ByteString getSoftpaknameBytes() {
				java.lang.Object ref = softpakname_;
				if (ref instanceof String) {
					com.google.protobuf.ByteString b = com.google.protobuf.ByteString
							.copyFromUtf8((String) ref);
					softpakname_ = b;
					return b;
				} else {
					return (com.google.protobuf.ByteString) ref;
				}
			}

			/**
			 * Sets every field to an empty String. Only the default instance relies on this; built
			 * instances receive every field, set or not, from the builder.
			 */
			private void initFields() {
				appid_ = "";
				subapptype_ = "";
				appname_ = "";
				iocadd_ = "";
				iffree_ = "";
				starval_ = "";
				author_ = "";
				downloadadd_ = "";
				appversion_ = "";
				appsize_ = "";
				recommendrank_ = "";
				softpakname_ = "";
			}

			/**
			 * Cache for isInitialized: -1 means not yet computed, 0 means false, 1 means true.
			 * Caching holds because the message never changes after it is built.
			 */
			private byte memoizedIsInitialized = -1;

			/**
			 * Checks the ten fields from appid to appsize in order and stops at the first one
			 * whose bit is clear. For example, a record lacking only appsize reaches the tenth
			 * check, stores 0, and returns false on this call and every later one.
			 */
			public final boolean isInitialized() {
				byte isInitialized = memoizedIsInitialized;
				if (isInitialized != -1)
					return isInitialized == 1;

				if (!hasAppid()) {
					memoizedIsInitialized = 0;
					return false;
				}
				if (!hasSubapptype()) {
					memoizedIsInitialized = 0;
					return false;
				}
				if (!hasAppname()) {
					memoizedIsInitialized = 0;
					return false;
				}
				if (!hasIocadd()) {
					memoizedIsInitialized = 0;
					return false;
				}
				if (!hasIffree()) {
					memoizedIsInitialized = 0;
					return false;
				}
				if (!hasStarval()) {
					memoizedIsInitialized = 0;
					return false;
				}
				if (!hasAuthor()) {
					memoizedIsInitialized = 0;
					return false;
				}
				if (!hasDownloadadd()) {
					memoizedIsInitialized = 0;
					return false;
				}
				if (!hasAppversion()) {
					memoizedIsInitialized = 0;
					return false;
				}
				if (!hasAppsize()) {
					memoizedIsInitialized = 0;
					return false;
				}
				memoizedIsInitialized = 1;
				return true;
			}

			/**
			 * Writes only fields whose presence bit is set, in field-number order, each through
			 * its ByteString form. It does not call isInitialized, so an instance from
			 * buildPartial with unset required fields is written without them.
			 */
			public void writeTo(com.google.protobuf.CodedOutputStream output)
					throws java.io.IOException {
				// Fills the size cache first, so later getSerializedSize calls on this instance
				// return the cached value.
				getSerializedSize();
				if (((bitField0_ & 0x00000001) == 0x00000001)) {
					output.writeBytes(1, getAppidBytes());
				}
				if (((bitField0_ & 0x00000002) == 0x00000002)) {
					output.writeBytes(2, getSubapptypeBytes());
				}
				if (((bitField0_ & 0x00000004) == 0x00000004)) {
					output.writeBytes(3, getAppnameBytes());
				}
				if (((bitField0_ & 0x00000008) == 0x00000008)) {
					output.writeBytes(4, getIocaddBytes());
				}
				if (((bitField0_ & 0x00000010) == 0x00000010)) {
					output.writeBytes(5, getIffreeBytes());
				}
				if (((bitField0_ & 0x00000020) == 0x00000020)) {
					output.writeBytes(6, getStarvalBytes());
				}
				if (((bitField0_ & 0x00000040) == 0x00000040)) {
					output.writeBytes(7, getAuthorBytes());
				}
				if (((bitField0_ & 0x00000080) == 0x00000080)) {
					output.writeBytes(8, getDownloadaddBytes());
				}
				if (((bitField0_ & 0x00000100) == 0x00000100)) {
					output.writeBytes(9, getAppversionBytes());
				}
				if (((bitField0_ & 0x00000200) == 0x00000200)) {
					output.writeBytes(10, getAppsizeBytes());
				}
				if (((bitField0_ & 0x00000400) == 0x00000400)) {
					output.writeBytes(11, getRecommendrankBytes());
				}
				if (((bitField0_ & 0x00000800) == 0x00000800)) {
					output.writeBytes(12, getSoftpaknameBytes());
				}
				// Unknown fields kept from parsing are written after all known fields, so data
				// from fields not listed here survives a parse and rewrite.
				getUnknownFields().writeTo(output);
			}

			/**
			 * Cache for getSerializedSize; -1 means not yet computed.
			 */
			private int memoizedSerializedSize = -1;

			/**
			 * Sums, for each set field, one tag byte, a varint length and the UTF-8 bytes. For
			 * example, appid "abc" alone costs 1 + 1 + 3 = 5 bytes, plus the size of any unknown
			 * fields. The total is cached because the instance cannot change.
			 */
			public int getSerializedSize() {
				int size = memoizedSerializedSize;
				if (size != -1)
					return size;

				size = 0;
				if (((bitField0_ & 0x00000001) == 0x00000001)) {
					size += com.google.protobuf.CodedOutputStream
							.computeBytesSize(1, getAppidBytes());
				}
				if (((bitField0_ & 0x00000002) == 0x00000002)) {
					size += com.google.protobuf.CodedOutputStream
							.computeBytesSize(2, getSubapptypeBytes());
				}
				if (((bitField0_ & 0x00000004) == 0x00000004)) {
					size += com.google.protobuf.CodedOutputStream
							.computeBytesSize(3, getAppnameBytes());
				}
				if (((bitField0_ & 0x00000008) == 0x00000008)) {
					size += com.google.protobuf.CodedOutputStream
							.computeBytesSize(4, getIocaddBytes());
				}
				if (((bitField0_ & 0x00000010) == 0x00000010)) {
					size += com.google.protobuf.CodedOutputStream
							.computeBytesSize(5, getIffreeBytes());
				}
				if (((bitField0_ & 0x00000020) == 0x00000020)) {
					size += com.google.protobuf.CodedOutputStream
							.computeBytesSize(6, getStarvalBytes());
				}
				if (((bitField0_ & 0x00000040) == 0x00000040)) {
					size += com.google.protobuf.CodedOutputStream
							.computeBytesSize(7, getAuthorBytes());
				}
				if (((bitField0_ & 0x00000080) == 0x00000080)) {
					size += com.google.protobuf.CodedOutputStream
							.computeBytesSize(8, getDownloadaddBytes());
				}
				if (((bitField0_ & 0x00000100) == 0x00000100)) {
					size += com.google.protobuf.CodedOutputStream
							.computeBytesSize(9, getAppversionBytes());
				}
				if (((bitField0_ & 0x00000200) == 0x00000200)) {
					size += com.google.protobuf.CodedOutputStream
							.computeBytesSize(10, getAppsizeBytes());
				}
				if (((bitField0_ & 0x00000400) == 0x00000400)) {
					size += com.google.protobuf.CodedOutputStream
							.computeBytesSize(11, getRecommendrankBytes());
				}
				if (((bitField0_ & 0x00000800) == 0x00000800)) {
					size += com.google.protobuf.CodedOutputStream
							.computeBytesSize(12, getSoftpaknameBytes());
				}
				size += getUnknownFields().getSerializedSize();
				memoizedSerializedSize = size;
				return size;
			}

			/**
			 * Java serialization hook; delegates to GeneratedMessage, so the object written is
			 * whatever the superclass substitutes for this one.
			 */
			@java.lang.Override
			protected java.lang.Object writeReplace()
					throws java.io.ObjectStreamException {
				return super.writeReplace();
			}

			/**
			 * Each parseFrom overload merges the input into a fresh builder and then calls
			 * buildParsed, so input missing any of the ten checked fields ends in
			 * InvalidProtocolBufferException instead of a partial record.
			 */
			public static com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Mainlist parseFrom(
					com.google.protobuf.ByteString data)
					throws com.google.protobuf.InvalidProtocolBufferException {
				return newBuilder().mergeFrom(data).buildParsed();
			}

			public static com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Mainlist parseFrom(
					com.google.protobuf.ByteString data,
					com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws com.google.protobuf.InvalidProtocolBufferException {
				return newBuilder().mergeFrom(data, extensionRegistry)
						.buildParsed();
			}

			public static com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Mainlist parseFrom(
					byte[] data)
					throws com.google.protobuf.InvalidProtocolBufferException {
				return newBuilder().mergeFrom(data).buildParsed();
			}

			public static com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Mainlist parseFrom(
					byte[] data,
					com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws com.google.protobuf.InvalidProtocolBufferException {
				return newBuilder().mergeFrom(data, extensionRegistry)
						.buildParsed();
			}

			public static com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Mainlist parseFrom(
					java.io.InputStream input) throws java.io.IOException {
				return newBuilder().mergeFrom(input).buildParsed();
			}

			public static com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Mainlist parseFrom(
					java.io.InputStream input,
					com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws java.io.IOException {
				return newBuilder().mergeFrom(input, extensionRegistry)
						.buildParsed();
			}

			/**
			 * Reads one length-prefixed record. Returns null when mergeDelimitedFrom reports that
			 * the stream ended before any prefix, which lets callers loop until null.
			 */
			public static com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Mainlist parseDelimitedFrom(
					java.io.InputStream input) throws java.io.IOException {
				Builder builder = newBuilder();
				if (builder.mergeDelimitedFrom(input)) {
					return builder.buildParsed();
				} else {
					return null;
				}
			}

			public static com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Mainlist parseDelimitedFrom(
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

			public static com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Mainlist parseFrom(
					com.google.protobuf.CodedInputStream input)
					throws java.io.IOException {
				return newBuilder().mergeFrom(input).buildParsed();
			}

			public static com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Mainlist parseFrom(
					com.google.protobuf.CodedInputStream input,
					com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws java.io.IOException {
				return newBuilder().mergeFrom(input, extensionRegistry)
						.buildParsed();
			}

			/**
			 * Starts from an empty builder with every presence bit clear.
			 */
			public static Builder newBuilder() {
				return Builder.create();
			}

			public Builder newBuilderForType() {
				return newBuilder();
			}

			/**
			 * Copies only the fields that are set on prototype, plus its unknown fields, into a
			 * new builder.
			 */
			public static Builder newBuilder(
					com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Mainlist prototype) {
				return newBuilder().mergeFrom(prototype);
			}

			public Builder toBuilder() {
				return newBuilder(this);
			}

			/**
			 * Used by the library when this message is edited as a child of another builder; the
			 * parent is notified through onChanged when the child builder changes.
			 */
			@java.lang.Override
			protected Builder newBuilderForType(
					com.google.protobuf.GeneratedMessage.BuilderParent parent) {
				Builder builder = new Builder(parent);
				return builder;
			}

			/**
			 * Mutable counterpart of Msg_Mainlist, with its own bitField0_ and fields that mirror
			 * the message's. It is not shared with the messages it builds beyond immutable String
			 * and ByteString values.
			 */
			public static final class Builder extends
					com.google.protobuf.GeneratedMessage.Builder<Builder>
					implements
					com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_MainlistOrBuilder {
				public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
					return SoftMainList.internal_static_com_ellatra_ald_data_Msg_SoftMainList_Msg_Mainlist_descriptor;
				}

				protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
					return SoftMainList.internal_static_com_ellatra_ald_data_Msg_SoftMainList_Msg_Mainlist_fieldAccessorTable;
				}

				// Construct using
				// com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Mainlist.newBuilder()
				private Builder() {
					// Reached through create(); the builder starts with all fields set to empty
					// strings and all bits clear.
					maybeForceBuilderInitialization();
				}

				private Builder(BuilderParent parent) {
					super(parent);
					maybeForceBuilderInitialization();
				}

				/**
				 * The condition has no body because this record has no message-typed fields whose
				 * field builders could be created early.
				 */
				private void maybeForceBuilderInitialization() {
					if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
					}
				}

				private static Builder create() {
					return new Builder();
				}

				/**
				 * super.clear() also discards unknown fields. Each field is reset to an empty
				 * string and its presence bit cleared, so isInitialized on the builder is false
				 * afterwards.
				 */
				public Builder clear() {
					super.clear();
					appid_ = "";
					bitField0_ = (bitField0_ & ~0x00000001);
					subapptype_ = "";
					bitField0_ = (bitField0_ & ~0x00000002);
					appname_ = "";
					bitField0_ = (bitField0_ & ~0x00000004);
					iocadd_ = "";
					bitField0_ = (bitField0_ & ~0x00000008);
					iffree_ = "";
					bitField0_ = (bitField0_ & ~0x00000010);
					starval_ = "";
					bitField0_ = (bitField0_ & ~0x00000020);
					author_ = "";
					bitField0_ = (bitField0_ & ~0x00000040);
					downloadadd_ = "";
					bitField0_ = (bitField0_ & ~0x00000080);
					appversion_ = "";
					bitField0_ = (bitField0_ & ~0x00000100);
					appsize_ = "";
					bitField0_ = (bitField0_ & ~0x00000200);
					recommendrank_ = "";
					bitField0_ = (bitField0_ & ~0x00000400);
					softpakname_ = "";
					bitField0_ = (bitField0_ & ~0x00000800);
					return this;
				}

				/**
				 * Goes through buildPartial so that cloning a builder with missing required fields
				 * does not throw.
				 */
				public Builder clone() {
					return create().mergeFrom(buildPartial());
				}

				public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
					return com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Mainlist
							.getDescriptor();
				}

				public com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Mainlist getDefaultInstanceForType() {
					return com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Mainlist
							.getDefaultInstance();
				}

				/**
				 * Throws an unchecked UninitializedMessageException when any of the ten checked
				 * fields is unset. Use buildPartial to get an instance regardless.
				 */
				public com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Mainlist build() {
					com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Mainlist result = buildPartial();
					if (!result.isInitialized()) {
						throw newUninitializedMessageException(result);
					}
					return result;
				}

				/**
				 * Same check as build, but converts the failure to the checked
				 * InvalidProtocolBufferException that the parse methods declare.
				 */
				private com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Mainlist buildParsed()
						throws com.google.protobuf.InvalidProtocolBufferException {
					com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Mainlist result = buildPartial();
					if (!result.isInitialized()) {
						throw newUninitializedMessageException(result)
								.asInvalidProtocolBufferException();
					}
					return result;
				}

				/**
				 * Copies all twelve values into the new message whether or not they are set, and
				 * copies each presence bit one to one. The builder keeps its values, so it can go
				 * on being changed and built again.
				 */
				public com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Mainlist buildPartial() {
					com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Mainlist result = new com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Mainlist(
							this);
					int from_bitField0_ = bitField0_;
					int to_bitField0_ = 0;
					if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
						to_bitField0_ |= 0x00000001;
					}
					result.appid_ = appid_;
					if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
						to_bitField0_ |= 0x00000002;
					}
					result.subapptype_ = subapptype_;
					if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
						to_bitField0_ |= 0x00000004;
					}
					result.appname_ = appname_;
					if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
						to_bitField0_ |= 0x00000008;
					}
					result.iocadd_ = iocadd_;
					if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
						to_bitField0_ |= 0x00000010;
					}
					result.iffree_ = iffree_;
					if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
						to_bitField0_ |= 0x00000020;
					}
					result.starval_ = starval_;
					if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
						to_bitField0_ |= 0x00000040;
					}
					result.author_ = author_;
					if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
						to_bitField0_ |= 0x00000080;
					}
					result.downloadadd_ = downloadadd_;
					if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
						to_bitField0_ |= 0x00000100;
					}
					result.appversion_ = appversion_;
					if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
						to_bitField0_ |= 0x00000200;
					}
					result.appsize_ = appsize_;
					if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
						to_bitField0_ |= 0x00000400;
					}
					result.recommendrank_ = recommendrank_;
					if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
						to_bitField0_ |= 0x00000800;
					}
					result.softpakname_ = softpakname_;
					result.bitField0_ = to_bitField0_;
					// Lets the library mark this builder's state as handed off, so a parent
					// builder can track that a built value is now current.
					onBuilt();
					return result;
				}

				/**
				 * Uses the typed merge for another Msg_Mainlist; any other message type goes to
				 * the superclass, which merges field by field through descriptors.
				 */
				public Builder mergeFrom(com.google.protobuf.Message other) {
					if (other instanceof com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Mainlist) {
						return mergeFrom((com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Mainlist) other);
					} else {
						super.mergeFrom(other);
						return this;
					}
				}

				/**
				 * Overwrites only the fields that other has set and keeps the rest. For example, a
				 * builder holding appid "a" and appname "n" that merges a record with only appid
				 * "b" ends with appid "b" and appname "n". Unknown fields are merged last.
				 */
				public Builder mergeFrom(
						com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Mainlist other) {
					// Merging the default instance can change nothing, so the identity check
					// returns early.
					if (other == com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Mainlist
							.getDefaultInstance())
						return this;
					if (other.hasAppid()) {
						setAppid(other.getAppid());
					}
					if (other.hasSubapptype()) {
						setSubapptype(other.getSubapptype());
					}
					if (other.hasAppname()) {
						setAppname(other.getAppname());
					}
					if (other.hasIocadd()) {
						setIocadd(other.getIocadd());
					}
					if (other.hasIffree()) {
						setIffree(other.getIffree());
					}
					if (other.hasStarval()) {
						setStarval(other.getStarval());
					}
					if (other.hasAuthor()) {
						setAuthor(other.getAuthor());
					}
					if (other.hasDownloadadd()) {
						setDownloadadd(other.getDownloadadd());
					}
					if (other.hasAppversion()) {
						setAppversion(other.getAppversion());
					}
					if (other.hasAppsize()) {
						setAppsize(other.getAppsize());
					}
					if (other.hasRecommendrank()) {
						setRecommendrank(other.getRecommendrank());
					}
					if (other.hasSoftpakname()) {
						setSoftpakname(other.getSoftpakname());
					}
					this.mergeUnknownFields(other.getUnknownFields());
					return this;
				}

				/**
				 * Same ten checks as the message, but not cached, since the builder can change
				 * between calls.
				 */
				public final boolean isInitialized() {
					if (!hasAppid()) {

						return false;
					}
					if (!hasSubapptype()) {

						return false;
					}
					if (!hasAppname()) {

						return false;
					}
					if (!hasIocadd()) {

						return false;
					}
					if (!hasIffree()) {

						return false;
					}
					if (!hasStarval()) {

						return false;
					}
					if (!hasAuthor()) {

						return false;
					}
					if (!hasDownloadadd()) {

						return false;
					}
					if (!hasAppversion()) {

						return false;
					}
					if (!hasAppsize()) {

						return false;
					}
					return true;
				}

				/**
				 * Reads tags until the end of input. Each known tag sets its presence bit and
				 * stores raw bytes without checking UTF-8, so decoding waits until a getter asks.
				 * A field that appears twice keeps the last value read, because each case simply
				 * assigns.
				 */
				public Builder mergeFrom(
						com.google.protobuf.CodedInputStream input,
						com.google.protobuf.ExtensionRegistryLite extensionRegistry)
						throws java.io.IOException {
					// Starts from the builder's existing unknown fields, so unrecognized data from
					// earlier merges is kept alongside new data.
					com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet
							.newBuilder(this.getUnknownFields());
					while (true) {
						int tag = input.readTag();
						switch (tag) {
						// A tag of 0 means the input is exhausted; the collected unknown fields
						// are stored before returning.
						case 0:
							this.setUnknownFields(unknownFields.build());
							onChanged();
							return this;
						// Tags not matched below are stored as unknown fields. parseUnknownField
						// returns false on an end-group tag, which ends this message's data.
						default: {
							if (!parseUnknownField(input, unknownFields,
									extensionRegistry, tag)) {
								this.setUnknownFields(unknownFields.build());
								onChanged();
								return this;
							}
							break;
						}
						// Tag 10 is field 1 with the length-delimited wire type: (1 << 3) | 2.
						case 10: {
							bitField0_ |= 0x00000001;
							appid_ = input.readBytes();
							break;
						}
						case 18: {
							bitField0_ |= 0x00000002;
							subapptype_ = input.readBytes();
							break;
						}
						case 26: {
							bitField0_ |= 0x00000004;
							appname_ = input.readBytes();
							break;
						}
						case 34: {
							bitField0_ |= 0x00000008;
							iocadd_ = input.readBytes();
							break;
						}
						case 42: {
							bitField0_ |= 0x00000010;
							iffree_ = input.readBytes();
							break;
						}
						case 50: {
							bitField0_ |= 0x00000020;
							starval_ = input.readBytes();
							break;
						}
						case 58: {
							bitField0_ |= 0x00000040;
							author_ = input.readBytes();
							break;
						}
						case 66: {
							bitField0_ |= 0x00000080;
							downloadadd_ = input.readBytes();
							break;
						}
						case 74: {
							bitField0_ |= 0x00000100;
							appversion_ = input.readBytes();
							break;
						}
						case 82: {
							bitField0_ |= 0x00000200;
							appsize_ = input.readBytes();
							break;
						}
						case 90: {
							bitField0_ |= 0x00000400;
							recommendrank_ = input.readBytes();
							break;
						}
						// Tag 98 is field 12: (12 << 3) | 2 = 96 + 2.
						case 98: {
							bitField0_ |= 0x00000800;
							softpakname_ = input.readBytes();
							break;
						}
						}
					}
				}

				/**
				 * Uses the same bit layout as the message's bitField0_, which is why buildPartial
				 * can copy the bits without remapping.
				 */
				private int bitField0_;

				// required string appid = 1;
				private java.lang.Object appid_ = "";

				public boolean hasAppid() {
					return ((bitField0_ & 0x00000001) == 0x00000001);
				}

				/**
				 * Unlike the message getter, this one always replaces the bytes with the decoded
				 * String, without checking UTF-8. After a read, a message built from this builder
				 * serializes the UTF-8 encoding of that String, not the original bytes.
				 */
				public String getAppid() {
					java.lang.Object ref = appid_;
					if (!(ref instanceof String)) {
						String s = ((com.google.protobuf.ByteString) ref)
								.toStringUtf8();
						appid_ = s;
						return s;
					} else {
						return (String) ref;
					}
				}

				/**
				 * A null value throws before the bit is set, so a failed call leaves the builder
				 * unchanged. onChanged notifies a parent builder, if there is one.
				 */
				public Builder setAppid(String value) {
					if (value == null) {
						throw new NullPointerException();
					}
					bitField0_ |= 0x00000001;
					appid_ = value;
					onChanged();
					return this;
				}

				/**
				 * Clears the bit and restores the value from the default instance, which is the
				 * empty string set by initFields.
				 */
				public Builder clearAppid() {
					bitField0_ = (bitField0_ & ~0x00000001);
					appid_ = getDefaultInstance().getAppid();
					onChanged();
					return this;
				}

				/**
				 * Package-private setter that stores raw bytes undecoded and sets the same bit as
				 * the String setter.
				 */
				void setAppid(com.google.protobuf.ByteString value) {
					bitField0_ |= 0x00000001;
					appid_ = value;
					onChanged();
				}

				// required string subapptype = 2;
				private java.lang.Object subapptype_ = "";

				public boolean hasSubapptype() {
					return ((bitField0_ & 0x00000002) == 0x00000002);
				}

				public String getSubapptype() {
					java.lang.Object ref = subapptype_;
					if (!(ref instanceof String)) {
						String s = ((com.google.protobuf.ByteString) ref)
								.toStringUtf8();
						subapptype_ = s;
						return s;
					} else {
						return (String) ref;
					}
				}

				/**
				 * Sets bit 0x002; a null value throws before any state changes.
				 */
				public Builder setSubapptype(String value) {
					if (value == null) {
						throw new NullPointerException();
					}
					bitField0_ |= 0x00000002;
					subapptype_ = value;
					onChanged();
					return this;
				}

				public Builder clearSubapptype() {
					bitField0_ = (bitField0_ & ~0x00000002);
					subapptype_ = getDefaultInstance().getSubapptype();
					onChanged();
					return this;
				}

				void setSubapptype(com.google.protobuf.ByteString value) {
					bitField0_ |= 0x00000002;
					subapptype_ = value;
					onChanged();
				}

				// required string appname = 3;
				private java.lang.Object appname_ = "";

				public boolean hasAppname() {
					return ((bitField0_ & 0x00000004) == 0x00000004);
				}

				public String getAppname() {
					java.lang.Object ref = appname_;
					if (!(ref instanceof String)) {
						String s = ((com.google.protobuf.ByteString) ref)
								.toStringUtf8();
						appname_ = s;
						return s;
					} else {
						return (String) ref;
					}
				}

				public Builder setAppname(String value) {
					if (value == null) {
						throw new NullPointerException();
					}
					bitField0_ |= 0x00000004;
					appname_ = value;
					onChanged();
					return this;
				}

				public Builder clearAppname() {
					bitField0_ = (bitField0_ & ~0x00000004);
					appname_ = getDefaultInstance().getAppname();
					onChanged();
					return this;
				}

				void setAppname(com.google.protobuf.ByteString value) {
					bitField0_ |= 0x00000004;
					appname_ = value;
					onChanged();
				}

				// required string iocadd = 4;
				private java.lang.Object iocadd_ = "";

				public boolean hasIocadd() {
					return ((bitField0_ & 0x00000008) == 0x00000008);
				}

				public String getIocadd() {
					java.lang.Object ref = iocadd_;
					if (!(ref instanceof String)) {
						String s = ((com.google.protobuf.ByteString) ref)
								.toStringUtf8();
						iocadd_ = s;
						return s;
					} else {
						return (String) ref;
					}
				}

				/**
				 * Sets bit 0x008; a null value throws before any state changes.
				 */
				public Builder setIocadd(String value) {
					if (value == null) {
						throw new NullPointerException();
					}
					bitField0_ |= 0x00000008;
					iocadd_ = value;
					onChanged();
					return this;
				}

				public Builder clearIocadd() {
					bitField0_ = (bitField0_ & ~0x00000008);
					iocadd_ = getDefaultInstance().getIocadd();
					onChanged();
					return this;
				}

				void setIocadd(com.google.protobuf.ByteString value) {
					bitField0_ |= 0x00000008;
					iocadd_ = value;
					onChanged();
				}

				// required string iffree = 5;
				private java.lang.Object iffree_ = "";

				public boolean hasIffree() {
					return ((bitField0_ & 0x00000010) == 0x00000010);
				}

				public String getIffree() {
					java.lang.Object ref = iffree_;
					if (!(ref instanceof String)) {
						String s = ((com.google.protobuf.ByteString) ref)
								.toStringUtf8();
						iffree_ = s;
						return s;
					} else {
						return (String) ref;
					}
				}

				public Builder setIffree(String value) {
					if (value == null) {
						throw new NullPointerException();
					}
					bitField0_ |= 0x00000010;
					iffree_ = value;
					onChanged();
					return this;
				}

				public Builder clearIffree() {
					bitField0_ = (bitField0_ & ~0x00000010);
					iffree_ = getDefaultInstance().getIffree();
					onChanged();
					return this;
				}

				void setIffree(com.google.protobuf.ByteString value) {
					bitField0_ |= 0x00000010;
					iffree_ = value;
					onChanged();
				}

				// required string starval = 6;
				private java.lang.Object starval_ = "";

				public boolean hasStarval() {
					return ((bitField0_ & 0x00000020) == 0x00000020);
				}

				public String getStarval() {
					java.lang.Object ref = starval_;
					if (!(ref instanceof String)) {
						String s = ((com.google.protobuf.ByteString) ref)
								.toStringUtf8();
						starval_ = s;
						return s;
					} else {
						return (String) ref;
					}
				}

				public Builder setStarval(String value) {
					if (value == null) {
						throw new NullPointerException();
					}
					bitField0_ |= 0x00000020;
					starval_ = value;
					onChanged();
					return this;
				}

				public Builder clearStarval() {
					bitField0_ = (bitField0_ & ~0x00000020);
					starval_ = getDefaultInstance().getStarval();
					onChanged();
					return this;
				}

				void setStarval(com.google.protobuf.ByteString value) {
					bitField0_ |= 0x00000020;
					starval_ = value;
					onChanged();
				}

				// required string author = 7;
				private java.lang.Object author_ = "";

				public boolean hasAuthor() {
					return ((bitField0_ & 0x00000040) == 0x00000040);
				}

				public String getAuthor() {
					java.lang.Object ref = author_;
					if (!(ref instanceof String)) {
						String s = ((com.google.protobuf.ByteString) ref)
								.toStringUtf8();
						author_ = s;
						return s;
					} else {
						return (String) ref;
					}
				}

				public Builder setAuthor(String value) {
					if (value == null) {
						throw new NullPointerException();
					}
					bitField0_ |= 0x00000040;
					author_ = value;
					onChanged();
					return this;
				}

				public Builder clearAuthor() {
					bitField0_ = (bitField0_ & ~0x00000040);
					author_ = getDefaultInstance().getAuthor();
					onChanged();
					return this;
				}

				void setAuthor(com.google.protobuf.ByteString value) {
					bitField0_ |= 0x00000040;
					author_ = value;
					onChanged();
				}

				// required string downloadadd = 8;
				private java.lang.Object downloadadd_ = "";

				public boolean hasDownloadadd() {
					return ((bitField0_ & 0x00000080) == 0x00000080);
				}

				public String getDownloadadd() {
					java.lang.Object ref = downloadadd_;
					if (!(ref instanceof String)) {
						String s = ((com.google.protobuf.ByteString) ref)
								.toStringUtf8();
						downloadadd_ = s;
						return s;
					} else {
						return (String) ref;
					}
				}

				public Builder setDownloadadd(String value) {
					if (value == null) {
						throw new NullPointerException();
					}
					bitField0_ |= 0x00000080;
					downloadadd_ = value;
					onChanged();
					return this;
				}

				public Builder clearDownloadadd() {
					bitField0_ = (bitField0_ & ~0x00000080);
					downloadadd_ = getDefaultInstance().getDownloadadd();
					onChanged();
					return this;
				}

				void setDownloadadd(com.google.protobuf.ByteString value) {
					bitField0_ |= 0x00000080;
					downloadadd_ = value;
					onChanged();
				}

				// required string appversion = 9;
				private java.lang.Object appversion_ = "";

				public boolean hasAppversion() {
					return ((bitField0_ & 0x00000100) == 0x00000100);
				}

				public String getAppversion() {
					java.lang.Object ref = appversion_;
					if (!(ref instanceof String)) {
						String s = ((com.google.protobuf.ByteString) ref)
								.toStringUtf8();
						appversion_ = s;
						return s;
					} else {
						return (String) ref;
					}
				}

				public Builder setAppversion(String value) {
					if (value == null) {
						throw new NullPointerException();
					}
					bitField0_ |= 0x00000100;
					appversion_ = value;
					onChanged();
					return this;
				}

				public Builder clearAppversion() {
					bitField0_ = (bitField0_ & ~0x00000100);
					appversion_ = getDefaultInstance().getAppversion();
					onChanged();
					return this;
				}

				void setAppversion(com.google.protobuf.ByteString value) {
					bitField0_ |= 0x00000100;
					appversion_ = value;
					onChanged();
				}

				// required string appsize = 10;
				private java.lang.Object appsize_ = "";

				public boolean hasAppsize() {
					return ((bitField0_ & 0x00000200) == 0x00000200);
				}

				public String getAppsize() {
					java.lang.Object ref = appsize_;
					if (!(ref instanceof String)) {
						String s = ((com.google.protobuf.ByteString) ref)
								.toStringUtf8();
						appsize_ = s;
						return s;
					} else {
						return (String) ref;
					}
				}

				/**
				 * Sets bit 0x200, the last bit that build checks.
				 */
				public Builder setAppsize(String value) {
					if (value == null) {
						throw new NullPointerException();
					}
					bitField0_ |= 0x00000200;
					appsize_ = value;
					onChanged();
					return this;
				}

				public Builder clearAppsize() {
					bitField0_ = (bitField0_ & ~0x00000200);
					appsize_ = getDefaultInstance().getAppsize();
					onChanged();
					return this;
				}

				void setAppsize(com.google.protobuf.ByteString value) {
					bitField0_ |= 0x00000200;
					appsize_ = value;
					onChanged();
				}

				// optional string recommendrank = 11;
				private java.lang.Object recommendrank_ = "";

				public boolean hasRecommendrank() {
					return ((bitField0_ & 0x00000400) == 0x00000400);
				}

				public String getRecommendrank() {
					java.lang.Object ref = recommendrank_;
					if (!(ref instanceof String)) {
						String s = ((com.google.protobuf.ByteString) ref)
								.toStringUtf8();
						recommendrank_ = s;
						return s;
					} else {
						return (String) ref;
					}
				}

				/**
				 * Sets bit 0x400. The field is optional, so build succeeds with or without it.
				 */
				public Builder setRecommendrank(String value) {
					if (value == null) {
						throw new NullPointerException();
					}
					bitField0_ |= 0x00000400;
					recommendrank_ = value;
					onChanged();
					return this;
				}

				public Builder clearRecommendrank() {
					bitField0_ = (bitField0_ & ~0x00000400);
					recommendrank_ = getDefaultInstance().getRecommendrank();
					onChanged();
					return this;
				}

				void setRecommendrank(com.google.protobuf.ByteString value) {
					bitField0_ |= 0x00000400;
					recommendrank_ = value;
					onChanged();
				}

				// optional string softpakname = 12;
				private java.lang.Object softpakname_ = "";

				public boolean hasSoftpakname() {
					return ((bitField0_ & 0x00000800) == 0x00000800);
				}

				public String getSoftpakname() {
					java.lang.Object ref = softpakname_;
					if (!(ref instanceof String)) {
						String s = ((com.google.protobuf.ByteString) ref)
								.toStringUtf8();
						softpakname_ = s;
						return s;
					} else {
						return (String) ref;
					}
				}

				/**
				 * Sets bit 0x800. The field is optional, so build succeeds with or without it.
				 */
				public Builder setSoftpakname(String value) {
					if (value == null) {
						throw new NullPointerException();
					}
					bitField0_ |= 0x00000800;
					softpakname_ = value;
					onChanged();
					return this;
				}

				public Builder clearSoftpakname() {
					bitField0_ = (bitField0_ & ~0x00000800);
					softpakname_ = getDefaultInstance().getSoftpakname();
					onChanged();
					return this;
				}

				void setSoftpakname(com.google.protobuf.ByteString value) {
					bitField0_ |= 0x00000800;
					softpakname_ = value;
					onChanged();
				}
			}
		}

		/**
		 * Read-only view implemented by both Msg_Mainlist and its Builder, so code that only reads
		 * fields can accept either.
		 */
		public interface Msg_MainlistOrBuilder extends
				com.google.protobuf.MessageOrBuilder {

			// required string appid = 1;
			boolean hasAppid();

			String getAppid();

			// required string subapptype = 2;
			boolean hasSubapptype();

			String getSubapptype();

			// required string appname = 3;
			boolean hasAppname();

			String getAppname();

			// required string iocadd = 4;
			boolean hasIocadd();

			String getIocadd();

			// required string iffree = 5;
			boolean hasIffree();

			String getIffree();

			// required string starval = 6;
			boolean hasStarval();

			String getStarval();

			// required string author = 7;
			boolean hasAuthor();

			String getAuthor();

			// required string downloadadd = 8;
			boolean hasDownloadadd();

			String getDownloadadd();

			// required string appversion = 9;
			boolean hasAppversion();

			String getAppversion();

			// required string appsize = 10;
			boolean hasAppsize();

			String getAppsize();

			// optional string recommendrank = 11;
			boolean hasRecommendrank();

			String getRecommendrank();

			// optional string softpakname = 12;
			boolean hasSoftpakname();

			String getSoftpakname();
		}

		/**
		 * Record with two string fields, appid and iocadd, numbered 1 and 2 with presence bits 0x1
		 * and 0x2. isInitialized checks both.
		 */
		public static final class Msg_Top extends
				com.google.protobuf.GeneratedMessage implements Msg_TopOrBuilder {
			private Msg_Top(Builder builder) {
				super(builder);
			}

			/**
			 * Creates the default instance; initFields then gives both strings an empty value.
			 */
			private Msg_Top(boolean noInit) {
			}

			private static final Msg_Top defaultInstance;
			static {
				defaultInstance = new Msg_Top(true);
				defaultInstance.initFields();
			}

			public static Msg_Top getDefaultInstance() {
				return defaultInstance;
			}

			public Msg_Top getDefaultInstanceForType() {
				return defaultInstance;
			}

			public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
				return SoftMainList.internal_static_com_ellatra_ald_data_Msg_SoftMainList_Msg_Top_descriptor;
			}

			protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
				return SoftMainList.internal_static_com_ellatra_ald_data_Msg_SoftMainList_Msg_Top_fieldAccessorTable;
			}

			/**
			 * Bit 0x1 marks appid and bit 0x2 marks iocadd.
			 */
			private int bitField0_;
			// required string appid = 1;
			public static final int APPID_FIELD_NUMBER = 1;
			private java.lang.Object appid_;

			public boolean hasAppid() {
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}

			/**
			 * Caches the decoded String only when the stored bytes are valid UTF-8; otherwise it
			 * decodes on every call and keeps the original bytes for writeTo.
			 */
			public String getAppid() {
				java.lang.Object ref = appid_;
				if (ref instanceof String) {
					return (String) ref;
				} else {
					com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
					String s = bs.toStringUtf8();
					if (com.google.protobuf.Internal.isValidUtf8(bs)) {
						appid_ = s;
					}
					return s;
				}
			}

			/**
			 * Encodes once and caches the ByteString for later writes and size computations.
			 */
			private com.google.protobuf.ByteString getAppidBytes() {
				java.lang.Object ref = appid_;
				if (ref instanceof String) {
					com.google.protobuf.ByteString b = com.google.protobuf.ByteString
							.copyFromUtf8((String) ref);
					appid_ = b;
					return b;
				} else {
					return (com.google.protobuf.ByteString) ref;
				}
			}

			// required string iocadd = 2;
			public static final int IOCADD_FIELD_NUMBER = 2;
			private java.lang.Object iocadd_;

			public boolean hasIocadd() {
				return ((bitField0_ & 0x00000002) == 0x00000002);
			}

			public String getIocadd() {
				java.lang.Object ref = iocadd_;
				if (ref instanceof String) {
					return (String) ref;
				} else {
					com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
					String s = bs.toStringUtf8();
					if (com.google.protobuf.Internal.isValidUtf8(bs)) {
						iocadd_ = s;
					}
					return s;
				}
			}

			private com.google.protobuf.ByteString getIocaddBytes() {
				java.lang.Object ref = iocadd_;
				if (ref instanceof String) {
					com.google.protobuf.ByteString b = com.google.protobuf.ByteString
							.copyFromUtf8((String) ref);
					iocadd_ = b;
					return b;
				} else {
					return (com.google.protobuf.ByteString) ref;
				}
			}

			/**
			 * Only the default instance relies on these empty-string values.
			 */
			private void initFields() {
				appid_ = "";
				iocadd_ = "";
			}

			private byte memoizedIsInitialized = -1;

			/**
			 * Returns false, and caches 0, as soon as either bit is clear; otherwise it caches 1.
			 */
			public final boolean isInitialized() {
				byte isInitialized = memoizedIsInitialized;
				if (isInitialized != -1)
					return isInitialized == 1;

				if (!hasAppid()) {
					memoizedIsInitialized = 0;
					return false;
				}
				if (!hasIocadd()) {
					memoizedIsInitialized = 0;
					return false;
				}
				memoizedIsInitialized = 1;
				return true;
			}

			/**
			 * Writes appid as field 1 and iocadd as field 2, each only when its bit is set, then
			 * the unknown fields.
			 */
			public void writeTo(com.google.protobuf.CodedOutputStream output)
					throws java.io.IOException {
				getSerializedSize();
				if (((bitField0_ & 0x00000001) == 0x00000001)) {
					output.writeBytes(1, getAppidBytes());
				}
				if (((bitField0_ & 0x00000002) == 0x00000002)) {
					output.writeBytes(2, getIocaddBytes());
				}
				getUnknownFields().writeTo(output);
			}

			private int memoizedSerializedSize = -1;

			/**
			 * For example, appid "abc" and iocadd "xy" give (1 + 1 + 3) + (1 + 1 + 2) = 9 bytes
			 * before unknown fields. The result is cached in memoizedSerializedSize.
			 */
			public int getSerializedSize() {
				int size = memoizedSerializedSize;
				if (size != -1)
					return size;

				size = 0;
				if (((bitField0_ & 0x00000001) == 0x00000001)) {
					size += com.google.protobuf.CodedOutputStream
							.computeBytesSize(1, getAppidBytes());
				}
				if (((bitField0_ & 0x00000002) == 0x00000002)) {
					size += com.google.protobuf.CodedOutputStream
							.computeBytesSize(2, getIocaddBytes());
				}
				size += getUnknownFields().getSerializedSize();
				memoizedSerializedSize = size;
				return size;
			}

			@java.lang.Override
			protected java.lang.Object writeReplace()
					throws java.io.ObjectStreamException {
				return super.writeReplace();
			}

			/**
			 * Merges into a fresh builder and then runs buildParsed, so input lacking appid or
			 * iocadd raises InvalidProtocolBufferException.
			 */
			public static com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Top parseFrom(
					com.google.protobuf.ByteString data)
					throws com.google.protobuf.InvalidProtocolBufferException {
				return newBuilder().mergeFrom(data).buildParsed();
			}

			public static com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Top parseFrom(
					com.google.protobuf.ByteString data,
					com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws com.google.protobuf.InvalidProtocolBufferException {
				return newBuilder().mergeFrom(data, extensionRegistry)
						.buildParsed();
			}

			public static com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Top parseFrom(
					byte[] data)
					throws com.google.protobuf.InvalidProtocolBufferException {
				return newBuilder().mergeFrom(data).buildParsed();
			}

			public static com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Top parseFrom(
					byte[] data,
					com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws com.google.protobuf.InvalidProtocolBufferException {
				return newBuilder().mergeFrom(data, extensionRegistry)
						.buildParsed();
			}

			public static com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Top parseFrom(
					java.io.InputStream input) throws java.io.IOException {
				return newBuilder().mergeFrom(input).buildParsed();
			}

			public static com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Top parseFrom(
					java.io.InputStream input,
					com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws java.io.IOException {
				return newBuilder().mergeFrom(input, extensionRegistry)
						.buildParsed();
			}

			/**
			 * Returns null when the stream ends before a length prefix; otherwise reads exactly
			 * one record.
			 */
			public static com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Top parseDelimitedFrom(
					java.io.InputStream input) throws java.io.IOException {
				Builder builder = newBuilder();
				if (builder.mergeDelimitedFrom(input)) {
					return builder.buildParsed();
				} else {
					return null;
				}
			}

			public static com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Top parseDelimitedFrom(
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

			public static com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Top parseFrom(
					com.google.protobuf.CodedInputStream input)
					throws java.io.IOException {
				return newBuilder().mergeFrom(input).buildParsed();
			}

			public static com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Top parseFrom(
					com.google.protobuf.CodedInputStream input,
					com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws java.io.IOException {
				return newBuilder().mergeFrom(input, extensionRegistry)
						.buildParsed();
			}

			public static Builder newBuilder() {
				return Builder.create();
			}

			public Builder newBuilderForType() {
				return newBuilder();
			}

			/**
			 * Copies only the fields set on prototype into a new builder.
			 */
			public static Builder newBuilder(
					com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Top prototype) {
				return newBuilder().mergeFrom(prototype);
			}

			public Builder toBuilder() {
				return newBuilder(this);
			}

			@java.lang.Override
			protected Builder newBuilderForType(
					com.google.protobuf.GeneratedMessage.BuilderParent parent) {
				Builder builder = new Builder(parent);
				return builder;
			}

			/**
			 * Mutable counterpart of Msg_Top; its bits match the message's one to one.
			 */
			public static final class Builder extends
					com.google.protobuf.GeneratedMessage.Builder<Builder>
					implements
					com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_TopOrBuilder {
				public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
					return SoftMainList.internal_static_com_ellatra_ald_data_Msg_SoftMainList_Msg_Top_descriptor;
				}

				protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
					return SoftMainList.internal_static_com_ellatra_ald_data_Msg_SoftMainList_Msg_Top_fieldAccessorTable;
				}

				// Construct using
				// com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Top.newBuilder()
				private Builder() {
					maybeForceBuilderInitialization();
				}

				private Builder(BuilderParent parent) {
					super(parent);
					maybeForceBuilderInitialization();
				}

				private void maybeForceBuilderInitialization() {
					if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
					}
				}

				private static Builder create() {
					return new Builder();
				}

				/**
				 * Discards unknown fields through super.clear(), then empties both strings and
				 * clears both bits.
				 */
				public Builder clear() {
					super.clear();
					appid_ = "";
					bitField0_ = (bitField0_ & ~0x00000001);
					iocadd_ = "";
					bitField0_ = (bitField0_ & ~0x00000002);
					return this;
				}

				public Builder clone() {
					return create().mergeFrom(buildPartial());
				}

				public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
					return com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Top
							.getDescriptor();
				}

				public com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Top getDefaultInstanceForType() {
					return com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Top
							.getDefaultInstance();
				}

				/**
				 * Throws an unchecked exception when either appid or iocadd is unset.
				 */
				public com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Top build() {
					com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Top result = buildPartial();
					if (!result.isInitialized()) {
						throw newUninitializedMessageException(result);
					}
					return result;
				}

				private com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Top buildParsed()
						throws com.google.protobuf.InvalidProtocolBufferException {
					com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Top result = buildPartial();
					if (!result.isInitialized()) {
						throw newUninitializedMessageException(result)
								.asInvalidProtocolBufferException();
					}
					return result;
				}

				/**
				 * Copies both values unconditionally and each presence bit directly.
				 */
				public com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Top buildPartial() {
					com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Top result = new com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Top(
							this);
					int from_bitField0_ = bitField0_;
					int to_bitField0_ = 0;
					if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
						to_bitField0_ |= 0x00000001;
					}
					result.appid_ = appid_;
					if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
						to_bitField0_ |= 0x00000002;
					}
					result.iocadd_ = iocadd_;
					result.bitField0_ = to_bitField0_;
					onBuilt();
					return result;
				}

				public Builder mergeFrom(com.google.protobuf.Message other) {
					if (other instanceof com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Top) {
						return mergeFrom((com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Top) other);
					} else {
						super.mergeFrom(other);
						return this;
					}
				}

				/**
				 * A set field in other overwrites the same field here; an unset one leaves it
				 * unchanged. Merging the default instance returns immediately.
				 */
				public Builder mergeFrom(
						com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Top other) {
					if (other == com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Top
							.getDefaultInstance())
						return this;
					if (other.hasAppid()) {
						setAppid(other.getAppid());
					}
					if (other.hasIocadd()) {
						setIocadd(other.getIocadd());
					}
					this.mergeUnknownFields(other.getUnknownFields());
					return this;
				}

				/**
				 * Not cached, because the builder can change between calls.
				 */
				public final boolean isInitialized() {
					if (!hasAppid()) {

						return false;
					}
					if (!hasIocadd()) {

						return false;
					}
					return true;
				}

				/**
				 * Tag 10 fills appid and tag 18, which is (2 << 3) | 2, fills iocadd. Other tags
				 * are kept as unknown fields, and tag 0 ends the loop.
				 */
				public Builder mergeFrom(
						com.google.protobuf.CodedInputStream input,
						com.google.protobuf.ExtensionRegistryLite extensionRegistry)
						throws java.io.IOException {
					com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet
							.newBuilder(this.getUnknownFields());
					while (true) {
						int tag = input.readTag();
						switch (tag) {
						case 0:
							this.setUnknownFields(unknownFields.build());
							onChanged();
							return this;
						default: {
							if (!parseUnknownField(input, unknownFields,
									extensionRegistry, tag)) {
								this.setUnknownFields(unknownFields.build());
								onChanged();
								return this;
							}
							break;
						}
						case 10: {
							bitField0_ |= 0x00000001;
							appid_ = input.readBytes();
							break;
						}
						case 18: {
							bitField0_ |= 0x00000002;
							iocadd_ = input.readBytes();
							break;
						}
						}
					}
				}

				private int bitField0_;

				// required string appid = 1;
				private java.lang.Object appid_ = "";

				public boolean hasAppid() {
					return ((bitField0_ & 0x00000001) == 0x00000001);
				}

				/**
				 * Always caches the decoded String, with no UTF-8 check.
				 */
				public String getAppid() {
					java.lang.Object ref = appid_;
					if (!(ref instanceof String)) {
						String s = ((com.google.protobuf.ByteString) ref)
								.toStringUtf8();
						appid_ = s;
						return s;
					} else {
						return (String) ref;
					}
				}

				/**
				 * A null value throws before bit 0x1 is set.
				 */
				public Builder setAppid(String value) {
					if (value == null) {
						throw new NullPointerException();
					}
					bitField0_ |= 0x00000001;
					appid_ = value;
					onChanged();
					return this;
				}

				public Builder clearAppid() {
					bitField0_ = (bitField0_ & ~0x00000001);
					appid_ = getDefaultInstance().getAppid();
					onChanged();
					return this;
				}

				void setAppid(com.google.protobuf.ByteString value) {
					bitField0_ |= 0x00000001;
					appid_ = value;
					onChanged();
				}

				// required string iocadd = 2;
				private java.lang.Object iocadd_ = "";

				public boolean hasIocadd() {
					return ((bitField0_ & 0x00000002) == 0x00000002);
				}

				public String getIocadd() {
					java.lang.Object ref = iocadd_;
					if (!(ref instanceof String)) {
						String s = ((com.google.protobuf.ByteString) ref)
								.toStringUtf8();
						iocadd_ = s;
						return s;
					} else {
						return (String) ref;
					}
				}

				public Builder setIocadd(String value) {
					if (value == null) {
						throw new NullPointerException();
					}
					bitField0_ |= 0x00000002;
					iocadd_ = value;
					onChanged();
					return this;
				}

				public Builder clearIocadd() {
					bitField0_ = (bitField0_ & ~0x00000002);
					iocadd_ = getDefaultInstance().getIocadd();
					onChanged();
					return this;
				}

				void setIocadd(com.google.protobuf.ByteString value) {
					bitField0_ |= 0x00000002;
					iocadd_ = value;
					onChanged();
				}
			}
		}

		/**
		 * Read-only view shared by Msg_Top and its Builder.
		 */
		public interface Msg_TopOrBuilder extends
				com.google.protobuf.MessageOrBuilder {

			// required string appid = 1;
			boolean hasAppid();

			String getAppid();

			// required string iocadd = 2;
			boolean hasIocadd();

			String getIocadd();
		}

		/**
		 * In the message, bit 0x1 is errorcode, 0x2 is msg and 0x4 is rownum. The repeated fields
		 * have no presence bit, because an empty list means no entries.
		 */
		private int bitField0_;
		// required int32 errorcode = 1 [default = 0];
		public static final int ERRORCODE_FIELD_NUMBER = 1;
		/**
		 * Defaults to 0.
		 */
		private int errorcode_;

		public boolean hasErrorcode() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}

		/**
		 * Returns 0 both when unset and when explicitly set to 0; use hasErrorcode to tell the two
		 * apart.
		 */
		public int getErrorcode() {
			return errorcode_;
		}

		// optional string msg = 2;
		public static final int MSG_FIELD_NUMBER = 2;
		private java.lang.Object msg_;

		public boolean hasMsg() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}

		/**
		 * Caches the decoded String only for valid UTF-8; otherwise it keeps the bytes so writeTo
		 * emits them unchanged.
		 */
		public String getMsg() {
			java.lang.Object ref = msg_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
				String s = bs.toStringUtf8();
				if (com.google.protobuf.Internal.isValidUtf8(bs)) {
					msg_ = s;
				}
				return s;
			}
		}

		/**
		 * Encodes once and caches the ByteString for writeTo and getSerializedSize.
		 */
		private com.google.protobuf.ByteString getMsgBytes() {
			java.lang.Object ref = msg_;
			if (ref instanceof String) {
				com.google.protobuf.ByteString b = com.google.protobuf.ByteString
						.copyFromUtf8((String) ref);
				msg_ = b;
				return b;
			} else {
				return (com.google.protobuf.ByteString) ref;
			}
		}

		// repeated Msg_Mainlist mainlist = 3;
		public static final int MAINLIST_FIELD_NUMBER = 3;
		/**
		 * Holds the list object handed over by the builder: either an empty list or an
		 * unmodifiable wrapper, so the built message does not change when the builder does.
		 */
		private java.util.List<com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Mainlist> mainlist_;

		/**
		 * Returns the stored list itself, which is unmodifiable or empty; attempts to modify it
		 * throw UnsupportedOperationException.
		 */
		public java.util.List<com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Mainlist> getMainlistList() {
			return mainlist_;
		}

		public java.util.List<? extends com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_MainlistOrBuilder> getMainlistOrBuilderList() {
			return mainlist_;
		}

		public int getMainlistCount() {
			return mainlist_.size();
		}

		/**
		 * Throws IndexOutOfBoundsException for any index outside 0 to getMainlistCount() - 1.
		 */
		public com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Mainlist getMainlist(
				int index) {
			return mainlist_.get(index);
		}

		public com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_MainlistOrBuilder getMainlistOrBuilder(
				int index) {
			return mainlist_.get(index);
		}

		// repeated Msg_Top top = 4;
		public static final int TOP_FIELD_NUMBER = 4;
		/**
		 * Same handling as mainlist_: an empty or unmodifiable list received from the builder.
		 */
		private java.util.List<com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Top> top_;

		public java.util.List<com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Top> getTopList() {
			return top_;
		}

		public java.util.List<? extends com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_TopOrBuilder> getTopOrBuilderList() {
			return top_;
		}

		public int getTopCount() {
			return top_.size();
		}

		/**
		 * Index must lie between 0 and getTopCount() - 1.
		 */
		public com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Top getTop(
				int index) {
			return top_.get(index);
		}

		public com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_TopOrBuilder getTopOrBuilder(
				int index) {
			return top_.get(index);
		}

		// optional int32 rownum = 5;
		public static final int ROWNUM_FIELD_NUMBER = 5;
		/**
		 * Defaults to 0; hasRownum tells an explicit 0 from an unset value.
		 */
		private int rownum_;

		public boolean hasRownum() {
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}

		public int getRownum() {
			return rownum_;
		}

		/**
		 * Gives the default instance an empty msg and empty immutable lists, so list counts and
		 * getters on it return 0 and empty values instead of failing on null.
		 */
		private void initFields() {
			errorcode_ = 0;
			msg_ = "";
			mainlist_ = java.util.Collections.emptyList();
			top_ = java.util.Collections.emptyList();
			rownum_ = 0;
		}

		private byte memoizedIsInitialized = -1;

		/**
		 * Requires errorcode, then asks each mainlist and top entry in turn; one entry with a
		 * missing required field makes the whole message uninitialized. The result is cached
		 * because the message never changes.
		 */
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1)
				return isInitialized == 1;

			if (!hasErrorcode()) {
				memoizedIsInitialized = 0;
				return false;
			}
			// Nested entries parsed from the wire were built with buildPartial, so this loop is
			// where their missing fields are first detected.
			for (int i = 0; i < getMainlistCount(); i++) {
				if (!getMainlist(i).isInitialized()) {
					memoizedIsInitialized = 0;
					return false;
				}
			}
			for (int i = 0; i < getTopCount(); i++) {
				if (!getTop(i).isInitialized()) {
					memoizedIsInitialized = 0;
					return false;
				}
			}
			memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * Writes errorcode, msg, each mainlist entry, each top entry and rownum, in field-number
		 * order. Every list element becomes its own field 3 or field 4 record, in list order.
		 */
		public void writeTo(com.google.protobuf.CodedOutputStream output)
				throws java.io.IOException {
			// Computes and caches the total size, including each entry's size, before any bytes
			// are written. writeMessage then needs each entry's size again for its length prefix,
			// which by then is already cached in that entry.
			getSerializedSize();
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeInt32(1, errorcode_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.writeBytes(2, getMsgBytes());
			}
			for (int i = 0; i < mainlist_.size(); i++) {
				output.writeMessage(3, mainlist_.get(i));
			}
			for (int i = 0; i < top_.size(); i++) {
				output.writeMessage(4, top_.get(i));
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				output.writeInt32(5, rownum_);
			}
			getUnknownFields().writeTo(output);
		}

		private int memoizedSerializedSize = -1;

		/**
		 * An int32 is sized as a varint, so errorcode 0 takes 1 tag byte plus 1 value byte, while
		 * a negative errorcode takes 1 + 10 bytes. Each list entry adds its tag, a varint length
		 * and its own cached size.
		 */
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;

			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += com.google.protobuf.CodedOutputStream
						.computeInt32Size(1, errorcode_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				size += com.google.protobuf.CodedOutputStream
						.computeBytesSize(2, getMsgBytes());
			}
			for (int i = 0; i < mainlist_.size(); i++) {
				size += com.google.protobuf.CodedOutputStream
						.computeMessageSize(3, mainlist_.get(i));
			}
			for (int i = 0; i < top_.size(); i++) {
				size += com.google.protobuf.CodedOutputStream
						.computeMessageSize(4, top_.get(i));
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				size += com.google.protobuf.CodedOutputStream
						.computeInt32Size(5, rownum_);
			}
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		@java.lang.Override
		protected java.lang.Object writeReplace()
				throws java.io.ObjectStreamException {
			return super.writeReplace();
		}

		/**
		 * Merges the input into a new builder and calls buildParsed, so a missing errorcode or an
		 * incomplete list entry raises InvalidProtocolBufferException.
		 */
		public static com.ellatra.ald.data.SoftMainList.Msg_SoftMainList parseFrom(
				com.google.protobuf.ByteString data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data).buildParsed();
		}

		public static com.ellatra.ald.data.SoftMainList.Msg_SoftMainList parseFrom(
				com.google.protobuf.ByteString data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data, extensionRegistry)
					.buildParsed();
		}

		public static com.ellatra.ald.data.SoftMainList.Msg_SoftMainList parseFrom(
				byte[] data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data).buildParsed();
		}

		public static com.ellatra.ald.data.SoftMainList.Msg_SoftMainList parseFrom(
				byte[] data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data, extensionRegistry)
					.buildParsed();
		}

		public static com.ellatra.ald.data.SoftMainList.Msg_SoftMainList parseFrom(
				java.io.InputStream input) throws java.io.IOException {
			return newBuilder().mergeFrom(input).buildParsed();
		}

		public static com.ellatra.ald.data.SoftMainList.Msg_SoftMainList parseFrom(
				java.io.InputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return newBuilder().mergeFrom(input, extensionRegistry)
					.buildParsed();
		}

		/**
		 * Returns null when the stream is already at its end before a length prefix.
		 */
		public static com.ellatra.ald.data.SoftMainList.Msg_SoftMainList parseDelimitedFrom(
				java.io.InputStream input) throws java.io.IOException {
			Builder builder = newBuilder();
			if (builder.mergeDelimitedFrom(input)) {
				return builder.buildParsed();
			} else {
				return null;
			}
		}

		public static com.ellatra.ald.data.SoftMainList.Msg_SoftMainList parseDelimitedFrom(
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

		public static com.ellatra.ald.data.SoftMainList.Msg_SoftMainList parseFrom(
				com.google.protobuf.CodedInputStream input)
				throws java.io.IOException {
			return newBuilder().mergeFrom(input).buildParsed();
		}

		public static com.ellatra.ald.data.SoftMainList.Msg_SoftMainList parseFrom(
				com.google.protobuf.CodedInputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return newBuilder().mergeFrom(input, extensionRegistry)
					.buildParsed();
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		/**
		 * Copies the set scalar fields and appends the prototype's list entries to the new
		 * builder's lists.
		 */
		public static Builder newBuilder(
				com.ellatra.ald.data.SoftMainList.Msg_SoftMainList prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		public Builder toBuilder() {
			return newBuilder(this);
		}

		@java.lang.Override
		protected Builder newBuilderForType(
				com.google.protobuf.GeneratedMessage.BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}

		/**
		 * Builder bits differ from the message's: 0x01 errorcode, 0x02 msg, 0x04 means mainlist_
		 * is a private mutable list, 0x08 means the same for top_, and 0x10 rownum. Each list is
		 * held either as a plain list or, once a field builder exists, only inside that field
		 * builder.
		 */
		public static final class Builder extends
				com.google.protobuf.GeneratedMessage.Builder<Builder>
				implements
				com.ellatra.ald.data.SoftMainList.Msg_SoftMainListOrBuilder {
			public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
				return SoftMainList.internal_static_com_ellatra_ald_data_Msg_SoftMainList_descriptor;
			}

			protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
				return SoftMainList.internal_static_com_ellatra_ald_data_Msg_SoftMainList_fieldAccessorTable;
			}

			// Construct using
			// com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.newBuilder()
			private Builder() {
				maybeForceBuilderInitialization();
			}

			private Builder(BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			/**
			 * When the library flag alwaysUseFieldBuilders is set, both lists switch to
			 * field-builder mode at construction rather than on first use.
			 */
			private void maybeForceBuilderInitialization() {
				if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
					getMainlistFieldBuilder();
					getTopFieldBuilder();
				}
			}

			private static Builder create() {
				return new Builder();
			}

			/**
			 * In plain-list mode the list is replaced with an empty one and its ownership bit
			 * cleared. In field-builder mode the field builder is cleared and kept, so the builder
			 * stays in that mode.
			 */
			public Builder clear() {
				super.clear();
				errorcode_ = 0;
				bitField0_ = (bitField0_ & ~0x00000001);
				msg_ = "";
				bitField0_ = (bitField0_ & ~0x00000002);
				if (mainlistBuilder_ == null) {
					mainlist_ = java.util.Collections.emptyList();
					bitField0_ = (bitField0_ & ~0x00000004);
				} else {
					mainlistBuilder_.clear();
				}
				if (topBuilder_ == null) {
					top_ = java.util.Collections.emptyList();
					bitField0_ = (bitField0_ & ~0x00000008);
				} else {
					topBuilder_.clear();
				}
				rownum_ = 0;
				bitField0_ = (bitField0_ & ~0x00000010);
				return this;
			}

			/**
			 * Uses buildPartial, so cloning never throws on missing required fields. The clone
			 * gets the same list objects, frozen by buildPartial, and copies them on its first
			 * change.
			 */
			public Builder clone() {
				return create().mergeFrom(buildPartial());
			}

			public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
				return com.ellatra.ald.data.SoftMainList.Msg_SoftMainList
						.getDescriptor();
			}

			public com.ellatra.ald.data.SoftMainList.Msg_SoftMainList getDefaultInstanceForType() {
				return com.ellatra.ald.data.SoftMainList.Msg_SoftMainList
						.getDefaultInstance();
			}

			/**
			 * Throws an unchecked UninitializedMessageException if errorcode is unset or any list
			 * entry is incomplete.
			 */
			public com.ellatra.ald.data.SoftMainList.Msg_SoftMainList build() {
				com.ellatra.ald.data.SoftMainList.Msg_SoftMainList result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Converts that same failure into InvalidProtocolBufferException for the parse
			 * methods.
			 */
			private com.ellatra.ald.data.SoftMainList.Msg_SoftMainList buildParsed()
					throws com.google.protobuf.InvalidProtocolBufferException {
				com.ellatra.ald.data.SoftMainList.Msg_SoftMainList result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result)
							.asInvalidProtocolBufferException();
				}
				return result;
			}

			/**
			 * Builds the result field by field. Scalars and their bits are copied, while the lists
			 * are handed over and the rownum bit is remapped. The builder stays usable afterwards.
			 */
			public com.ellatra.ald.data.SoftMainList.Msg_SoftMainList buildPartial() {
				com.ellatra.ald.data.SoftMainList.Msg_SoftMainList result = new com.ellatra.ald.data.SoftMainList.Msg_SoftMainList(
						this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				result.errorcode_ = errorcode_;
				if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
					to_bitField0_ |= 0x00000002;
				}
				result.msg_ = msg_;
				// If the builder owns a mutable list, it wraps it as unmodifiable and drops the
				// ownership bit. The message and the builder then share the frozen list, and the
				// builder's next list change copies it first through ensureMainlistIsMutable.
				if (mainlistBuilder_ == null) {
					if (((bitField0_ & 0x00000004) == 0x00000004)) {
						mainlist_ = java.util.Collections
								.unmodifiableList(mainlist_);
						bitField0_ = (bitField0_ & ~0x00000004);
					}
					result.mainlist_ = mainlist_;
				} else {
					// In field-builder mode the field builder produces the list of built entries.
					result.mainlist_ = mainlistBuilder_.build();
				}
				if (topBuilder_ == null) {
					if (((bitField0_ & 0x00000008) == 0x00000008)) {
						top_ = java.util.Collections.unmodifiableList(top_);
						bitField0_ = (bitField0_ & ~0x00000008);
					}
					result.top_ = top_;
				} else {
					result.top_ = topBuilder_.build();
				}
				// Builder bit 0x10 maps to message bit 0x04. For example, a builder with errorcode
				// and rownum set (0x11) yields a message with 0x01 | 0x04 = 0x05.
				if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
					to_bitField0_ |= 0x00000004;
				}
				result.rownum_ = rownum_;
				result.bitField0_ = to_bitField0_;
				onBuilt();
				return result;
			}

			public Builder mergeFrom(com.google.protobuf.Message other) {
				if (other instanceof com.ellatra.ald.data.SoftMainList.Msg_SoftMainList) {
					return mergeFrom((com.ellatra.ald.data.SoftMainList.Msg_SoftMainList) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			/**
			 * Scalars set in other overwrite this builder's values; list entries from other are
			 * appended after the existing ones; rownum is taken only if other has it; unknown
			 * fields are merged last.
			 */
			public Builder mergeFrom(
					com.ellatra.ald.data.SoftMainList.Msg_SoftMainList other) {
				if (other == com.ellatra.ald.data.SoftMainList.Msg_SoftMainList
						.getDefaultInstance())
					return this;
				if (other.hasErrorcode()) {
					setErrorcode(other.getErrorcode());
				}
				if (other.hasMsg()) {
					setMsg(other.getMsg());
				}
				// Plain-list mode: nothing happens when other's list is empty.
				if (mainlistBuilder_ == null) {
					if (!other.mainlist_.isEmpty()) {
						// An empty list here simply takes other's immutable list, with the
						// ownership bit cleared, so the entries are not copied until this builder
						// changes the list.
						if (mainlist_.isEmpty()) {
							mainlist_ = other.mainlist_;
							bitField0_ = (bitField0_ & ~0x00000004);
						} else {
							// Otherwise the list is made a private ArrayList first, so appending
							// never writes into a list shared with a built message.
							ensureMainlistIsMutable();
							mainlist_.addAll(other.mainlist_);
						}
						onChanged();
					}
				} else {
					// Field-builder mode: an empty field builder is dropped so the builder can
					// take other's list directly.
					if (!other.mainlist_.isEmpty()) {
						if (mainlistBuilder_.isEmpty()) {
							mainlistBuilder_.dispose();
							mainlistBuilder_ = null;
							mainlist_ = other.mainlist_;
							bitField0_ = (bitField0_ & ~0x00000004);
							// Recreates the field builder at once only when the library flag asks
							// for eager field builders; otherwise it stays in plain-list mode.
							mainlistBuilder_ = com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ? getMainlistFieldBuilder()
									: null;
						} else {
							// A non-empty field builder appends other's entries after its own.
							mainlistBuilder_.addAllMessages(other.mainlist_);
						}
					}
				}
				if (topBuilder_ == null) {
					if (!other.top_.isEmpty()) {
						if (top_.isEmpty()) {
							top_ = other.top_;
							bitField0_ = (bitField0_ & ~0x00000008);
						} else {
							ensureTopIsMutable();
							top_.addAll(other.top_);
						}
						onChanged();
					}
				} else {
					if (!other.top_.isEmpty()) {
						if (topBuilder_.isEmpty()) {
							topBuilder_.dispose();
							topBuilder_ = null;
							top_ = other.top_;
							bitField0_ = (bitField0_ & ~0x00000008);
							topBuilder_ = com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ? getTopFieldBuilder()
									: null;
						} else {
							topBuilder_.addAllMessages(other.top_);
						}
					}
				}
				// Placed after the lists, but order does not matter, since each field is
				// independent.
				if (other.hasRownum()) {
					setRownum(other.getRownum());
				}
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			/**
			 * Same rules as the message check, without caching, since the builder can change.
			 */
			public final boolean isInitialized() {
				if (!hasErrorcode()) {

					return false;
				}
				for (int i = 0; i < getMainlistCount(); i++) {
					if (!getMainlist(i).isInitialized()) {

						return false;
					}
				}
				for (int i = 0; i < getTopCount(); i++) {
					if (!getTop(i).isInitialized()) {

						return false;
					}
				}
				return true;
			}

			/**
			 * Reads tags until the input is exhausted or an end-group tag appears. Tag 8 is field
			 * 1 as a varint, 18 is msg, 26 and 34 are length-delimited entries, and 40 is field 5
			 * as a varint. A repeated scalar tag keeps the last value, while every entry tag
			 * appends one element.
			 */
			public Builder mergeFrom(
					com.google.protobuf.CodedInputStream input,
					com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws java.io.IOException {
				com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet
						.newBuilder(this.getUnknownFields());
				while (true) {
					int tag = input.readTag();
					switch (tag) {
					case 0:
						this.setUnknownFields(unknownFields.build());
						onChanged();
						return this;
					default: {
						if (!parseUnknownField(input, unknownFields,
								extensionRegistry, tag)) {
							this.setUnknownFields(unknownFields.build());
							onChanged();
							return this;
						}
						break;
					}
					case 8: {
						bitField0_ |= 0x00000001;
						errorcode_ = input.readInt32();
						break;
					}
					case 18: {
						bitField0_ |= 0x00000002;
						msg_ = input.readBytes();
						break;
					}
					// Each entry is read into a fresh builder and added with buildPartial, so an
					// entry lacking required fields does not stop parsing here. The outer
					// buildParsed rejects it through isInitialized.
					case 26: {
						com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Mainlist.Builder subBuilder = com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Mainlist
								.newBuilder();
						input.readMessage(subBuilder, extensionRegistry);
						addMainlist(subBuilder.buildPartial());
						break;
					}
					// Tag 34, which is (4 << 3) | 2, holds one top entry, parsed and appended the
					// same way as a mainlist entry.
					case 34: {
						com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Top.Builder subBuilder = com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Top
								.newBuilder();
						input.readMessage(subBuilder, extensionRegistry);
						addTop(subBuilder.buildPartial());
						break;
					}
					// Tag 40, which is (5 << 3) | 0, holds rownum and sets builder bit 0x10.
					case 40: {
						bitField0_ |= 0x00000010;
						rownum_ = input.readInt32();
						break;
					}
					}
				}
			}

			/**
			 * Mixes presence bits with the two list-ownership bits; see the Builder class for the
			 * layout.
			 */
			private int bitField0_;

			// required int32 errorcode = 1 [default = 0];
			private int errorcode_;

			public boolean hasErrorcode() {
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}

			public int getErrorcode() {
				return errorcode_;
			}

			/**
			 * Takes a primitive int, so there is no null check; it sets bit 0x01 and notifies any
			 * parent.
			 */
			public Builder setErrorcode(int value) {
				bitField0_ |= 0x00000001;
				errorcode_ = value;
				onChanged();
				return this;
			}

			/**
			 * Resets to 0 and clears bit 0x01, so build fails until errorcode is set again.
			 */
			public Builder clearErrorcode() {
				bitField0_ = (bitField0_ & ~0x00000001);
				errorcode_ = 0;
				onChanged();
				return this;
			}

			// optional string msg = 2;
			private java.lang.Object msg_ = "";

			public boolean hasMsg() {
				return ((bitField0_ & 0x00000002) == 0x00000002);
			}

			/**
			 * Always caches the decoded String, without a UTF-8 check.
			 */
			public String getMsg() {
				java.lang.Object ref = msg_;
				if (!(ref instanceof String)) {
					String s = ((com.google.protobuf.ByteString) ref)
							.toStringUtf8();
					msg_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			/**
			 * A null value throws before bit 0x02 is set.
			 */
			public Builder setMsg(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000002;
				msg_ = value;
				onChanged();
				return this;
			}

			public Builder clearMsg() {
				bitField0_ = (bitField0_ & ~0x00000002);
				msg_ = getDefaultInstance().getMsg();
				onChanged();
				return this;
			}

			void setMsg(com.google.protobuf.ByteString value) {
				bitField0_ |= 0x00000002;
				msg_ = value;
				onChanged();
			}

			// repeated Msg_Mainlist mainlist = 3;
			private java.util.List<com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Mainlist> mainlist_ = java.util.Collections
					.emptyList();

			/**
			 * Copy-on-write step: while bit 0x04 is clear, mainlist_ may be an empty list or a
			 * list shared with a built message or another message. It is copied into a new
			 * ArrayList before any change, and the bit is then set.
			 */
			private void ensureMainlistIsMutable() {
				if (!((bitField0_ & 0x00000004) == 0x00000004)) {
					mainlist_ = new java.util.ArrayList<com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Mainlist>(
							mainlist_);
					bitField0_ |= 0x00000004;
				}
			}

			/**
			 * Null until getMainlistFieldBuilder runs. After that mainlist_ is null and the field
			 * builder holds the entries, which is why every accessor checks this field first.
			 */
			private com.google.protobuf.RepeatedFieldBuilder<com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Mainlist, com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Mainlist.Builder, com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_MainlistOrBuilder> mainlistBuilder_;

			/**
			 * In plain-list mode it returns an unmodifiable view of the builder's current list, so
			 * later builder changes are visible through it.
			 */
			public java.util.List<com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Mainlist> getMainlistList() {
				if (mainlistBuilder_ == null) {
					return java.util.Collections.unmodifiableList(mainlist_);
				} else {
					return mainlistBuilder_.getMessageList();
				}
			}

			public int getMainlistCount() {
				if (mainlistBuilder_ == null) {
					return mainlist_.size();
				} else {
					return mainlistBuilder_.getCount();
				}
			}

			public com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Mainlist getMainlist(
					int index) {
				if (mainlistBuilder_ == null) {
					return mainlist_.get(index);
				} else {
					return mainlistBuilder_.getMessage(index);
				}
			}

			/**
			 * Replaces an existing entry; an index outside the current list throws
			 * IndexOutOfBoundsException. The null check runs only in plain-list mode.
			 */
			public Builder setMainlist(
					int index,
					com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Mainlist value) {
				if (mainlistBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureMainlistIsMutable();
					mainlist_.set(index, value);
					onChanged();
				} else {
					mainlistBuilder_.setMessage(index, value);
				}
				return this;
			}

			/**
			 * Calls build() on the given builder, so an entry missing required fields throws here
			 * rather than at the outer build.
			 */
			public Builder setMainlist(
					int index,
					com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Mainlist.Builder builderForValue) {
				if (mainlistBuilder_ == null) {
					ensureMainlistIsMutable();
					mainlist_.set(index, builderForValue.build());
					onChanged();
				} else {
					mainlistBuilder_.setMessage(index, builderForValue.build());
				}
				return this;
			}

			/**
			 * Appends after the last entry. In plain-list mode, a null value throws before the
			 * list is copied or changed.
			 */
			public Builder addMainlist(
					com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Mainlist value) {
				if (mainlistBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureMainlistIsMutable();
					mainlist_.add(value);
					onChanged();
				} else {
					mainlistBuilder_.addMessage(value);
				}
				return this;
			}

			/**
			 * Inserts at index and shifts later entries right; the index may equal the current
			 * count, which appends.
			 */
			public Builder addMainlist(
					int index,
					com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Mainlist value) {
				if (mainlistBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureMainlistIsMutable();
					mainlist_.add(index, value);
					onChanged();
				} else {
					mainlistBuilder_.addMessage(index, value);
				}
				return this;
			}

			public Builder addMainlist(
					com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Mainlist.Builder builderForValue) {
				if (mainlistBuilder_ == null) {
					ensureMainlistIsMutable();
					mainlist_.add(builderForValue.build());
					onChanged();
				} else {
					mainlistBuilder_.addMessage(builderForValue.build());
				}
				return this;
			}

			public Builder addMainlist(
					int index,
					com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Mainlist.Builder builderForValue) {
				if (mainlistBuilder_ == null) {
					ensureMainlistIsMutable();
					mainlist_.add(index, builderForValue.build());
					onChanged();
				} else {
					mainlistBuilder_.addMessage(index, builderForValue.build());
				}
				return this;
			}

			/**
			 * Makes the list private, then appends the values in iteration order.
			 */
			public Builder addAllMainlist(
					java.lang.Iterable<? extends com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Mainlist> values) {
				if (mainlistBuilder_ == null) {
					ensureMainlistIsMutable();
					super.addAll(values, mainlist_);
					onChanged();
				} else {
					mainlistBuilder_.addAllMessages(values);
				}
				return this;
			}

			/**
			 * In plain-list mode it drops the list for an empty one and clears the ownership bit,
			 * so the next addition allocates a new ArrayList.
			 */
			public Builder clearMainlist() {
				if (mainlistBuilder_ == null) {
					mainlist_ = java.util.Collections.emptyList();
					bitField0_ = (bitField0_ & ~0x00000004);
					onChanged();
				} else {
					mainlistBuilder_.clear();
				}
				return this;
			}

			/**
			 * Removes and shifts later entries left; an invalid index throws.
			 */
			public Builder removeMainlist(int index) {
				if (mainlistBuilder_ == null) {
					ensureMainlistIsMutable();
					mainlist_.remove(index);
					onChanged();
				} else {
					mainlistBuilder_.remove(index);
				}
				return this;
			}

			/**
			 * Calling this switches the builder permanently into field-builder mode, and the
			 * returned builder edits the entry in place.
			 */
			public com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Mainlist.Builder getMainlistBuilder(
					int index) {
				return getMainlistFieldBuilder().getBuilder(index);
			}

			public com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_MainlistOrBuilder getMainlistOrBuilder(
					int index) {
				if (mainlistBuilder_ == null) {
					return mainlist_.get(index);
				} else {
					return mainlistBuilder_.getMessageOrBuilder(index);
				}
			}

			public java.util.List<? extends com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_MainlistOrBuilder> getMainlistOrBuilderList() {
				if (mainlistBuilder_ != null) {
					return mainlistBuilder_.getMessageOrBuilderList();
				} else {
					return java.util.Collections.unmodifiableList(mainlist_);
				}
			}

			/**
			 * The new entry starts from the default Msg_Mainlist, which has none of its required
			 * fields set, so they must be filled before build succeeds.
			 */
			public com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Mainlist.Builder addMainlistBuilder() {
				return getMainlistFieldBuilder().addBuilder(
						com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Mainlist
								.getDefaultInstance());
			}

			public com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Mainlist.Builder addMainlistBuilder(
					int index) {
				return getMainlistFieldBuilder().addBuilder(
						index,
						com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Mainlist
								.getDefaultInstance());
			}

			/**
			 * Also switches into field-builder mode.
			 */
			public java.util.List<com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Mainlist.Builder> getMainlistBuilderList() {
				return getMainlistFieldBuilder().getBuilderList();
			}

			/**
			 * On first call it hands the current list and its ownership bit to a new
			 * RepeatedFieldBuilder and then nulls mainlist_. The bit tells the field builder
			 * whether it may change that list in place or must copy it first.
			 */
			private com.google.protobuf.RepeatedFieldBuilder<com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Mainlist, com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Mainlist.Builder, com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_MainlistOrBuilder> getMainlistFieldBuilder() {
				if (mainlistBuilder_ == null) {
					mainlistBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Mainlist, com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Mainlist.Builder, com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_MainlistOrBuilder>(
							mainlist_, ((bitField0_ & 0x00000004) == 0x00000004),
							getParentForChildren(), isClean());
					mainlist_ = null;
				}
				return mainlistBuilder_;
			}

			// repeated Msg_Top top = 4;
			private java.util.List<com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Top> top_ = java.util.Collections
					.emptyList();

			/**
			 * Same copy-on-write rule as for mainlist, using bit 0x08.
			 */
			private void ensureTopIsMutable() {
				if (!((bitField0_ & 0x00000008) == 0x00000008)) {
					top_ = new java.util.ArrayList<com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Top>(
							top_);
					bitField0_ |= 0x00000008;
				}
			}

			/**
			 * Null until getTopFieldBuilder runs; once set, top_ is null and all accessors go
			 * through this field builder.
			 */
			private com.google.protobuf.RepeatedFieldBuilder<com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Top, com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Top.Builder, com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_TopOrBuilder> topBuilder_;

			/**
			 * Returns an unmodifiable view in plain-list mode.
			 */
			public java.util.List<com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Top> getTopList() {
				if (topBuilder_ == null) {
					return java.util.Collections.unmodifiableList(top_);
				} else {
					return topBuilder_.getMessageList();
				}
			}

			public int getTopCount() {
				if (topBuilder_ == null) {
					return top_.size();
				} else {
					return topBuilder_.getCount();
				}
			}

			public com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Top getTop(
					int index) {
				if (topBuilder_ == null) {
					return top_.get(index);
				} else {
					return topBuilder_.getMessage(index);
				}
			}

			/**
			 * Replaces the entry at an existing index; in plain-list mode a null value throws
			 * before any change.
			 */
			public Builder setTop(
					int index,
					com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Top value) {
				if (topBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureTopIsMutable();
					top_.set(index, value);
					onChanged();
				} else {
					topBuilder_.setMessage(index, value);
				}
				return this;
			}

			/**
			 * Builds the given builder with build(), so an incomplete entry throws here.
			 */
			public Builder setTop(
					int index,
					com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Top.Builder builderForValue) {
				if (topBuilder_ == null) {
					ensureTopIsMutable();
					top_.set(index, builderForValue.build());
					onChanged();
				} else {
					topBuilder_.setMessage(index, builderForValue.build());
				}
				return this;
			}

			/**
			 * Appends one entry; in plain-list mode a null value throws first.
			 */
			public Builder addTop(
					com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Top value) {
				if (topBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureTopIsMutable();
					top_.add(value);
					onChanged();
				} else {
					topBuilder_.addMessage(value);
				}
				return this;
			}

			public Builder addTop(
					int index,
					com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Top value) {
				if (topBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureTopIsMutable();
					top_.add(index, value);
					onChanged();
				} else {
					topBuilder_.addMessage(index, value);
				}
				return this;
			}

			public Builder addTop(
					com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Top.Builder builderForValue) {
				if (topBuilder_ == null) {
					ensureTopIsMutable();
					top_.add(builderForValue.build());
					onChanged();
				} else {
					topBuilder_.addMessage(builderForValue.build());
				}
				return this;
			}

			public Builder addTop(
					int index,
					com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Top.Builder builderForValue) {
				if (topBuilder_ == null) {
					ensureTopIsMutable();
					top_.add(index, builderForValue.build());
					onChanged();
				} else {
					topBuilder_.addMessage(index, builderForValue.build());
				}
				return this;
			}

			/**
			 * Makes the list private, then appends every value in iteration order.
			 */
			public Builder addAllTop(
					java.lang.Iterable<? extends com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Top> values) {
				if (topBuilder_ == null) {
					ensureTopIsMutable();
					super.addAll(values, top_);
					onChanged();
				} else {
					topBuilder_.addAllMessages(values);
				}
				return this;
			}

			/**
			 * In plain-list mode it resets to an empty list and clears the ownership bit; in
			 * field-builder mode it empties the field builder.
			 */
			public Builder clearTop() {
				if (topBuilder_ == null) {
					top_ = java.util.Collections.emptyList();
					bitField0_ = (bitField0_ & ~0x00000008);
					onChanged();
				} else {
					topBuilder_.clear();
				}
				return this;
			}

			public Builder removeTop(int index) {
				if (topBuilder_ == null) {
					ensureTopIsMutable();
					top_.remove(index);
					onChanged();
				} else {
					topBuilder_.remove(index);
				}
				return this;
			}

			/**
			 * Switches the top list permanently into field-builder mode.
			 */
			public com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Top.Builder getTopBuilder(
					int index) {
				return getTopFieldBuilder().getBuilder(index);
			}

			public com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_TopOrBuilder getTopOrBuilder(
					int index) {
				if (topBuilder_ == null) {
					return top_.get(index);
				} else {
					return topBuilder_.getMessageOrBuilder(index);
				}
			}

			public java.util.List<? extends com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_TopOrBuilder> getTopOrBuilderList() {
				if (topBuilder_ != null) {
					return topBuilder_.getMessageOrBuilderList();
				} else {
					return java.util.Collections.unmodifiableList(top_);
				}
			}

			/**
			 * The new entry starts from the default Msg_Top, so appid and iocadd must be set
			 * before build passes.
			 */
			public com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Top.Builder addTopBuilder() {
				return getTopFieldBuilder().addBuilder(
						com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Top
								.getDefaultInstance());
			}

			public com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Top.Builder addTopBuilder(
					int index) {
				return getTopFieldBuilder().addBuilder(
						index,
						com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Top
								.getDefaultInstance());
			}

			public java.util.List<com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Top.Builder> getTopBuilderList() {
				return getTopFieldBuilder().getBuilderList();
			}

			/**
			 * On first call it hands top_ and its ownership bit to a new field builder and then
			 * nulls top_, which is why every accessor branches on topBuilder_.
			 */
			private com.google.protobuf.RepeatedFieldBuilder<com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Top, com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Top.Builder, com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_TopOrBuilder> getTopFieldBuilder() {
				if (topBuilder_ == null) {
					topBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Top, com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Top.Builder, com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_TopOrBuilder>(
							top_, ((bitField0_ & 0x00000008) == 0x00000008),
							getParentForChildren(), isClean());
					top_ = null;
				}
				return topBuilder_;
			}

			// optional int32 rownum = 5;
			private int rownum_;

			public boolean hasRownum() {
				return ((bitField0_ & 0x00000010) == 0x00000010);
			}

			public int getRownum() {
				return rownum_;
			}

			/**
			 * Sets builder bit 0x10, which buildPartial turns into message bit 0x04.
			 */
			public Builder setRownum(int value) {
				bitField0_ |= 0x00000010;
				rownum_ = value;
				onChanged();
				return this;
			}

			/**
			 * Resets rownum to 0 and clears bit 0x10; build does not require this field.
			 */
			public Builder clearRownum() {
				bitField0_ = (bitField0_ & ~0x00000010);
				rownum_ = 0;
				onChanged();
				return this;
			}
		}
	}

	/**
	 * Read-only view shared by Msg_SoftMainList and its Builder. List methods on a builder reflect
	 * its current state, and on a message its frozen state.
	 */
	public interface Msg_SoftMainListOrBuilder extends
			com.google.protobuf.MessageOrBuilder {

		// required int32 errorcode = 1 [default = 0];
		boolean hasErrorcode();

		/**
		 * Returns 0 when unset, so pair it with hasErrorcode.
		 */
		int getErrorcode();

		// optional string msg = 2;
		boolean hasMsg();

		String getMsg();

		// repeated Msg_Mainlist mainlist = 3;
		java.util.List<com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Mainlist> getMainlistList();

		com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Mainlist getMainlist(
				int index);

		int getMainlistCount();

		java.util.List<? extends com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_MainlistOrBuilder> getMainlistOrBuilderList();

		com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_MainlistOrBuilder getMainlistOrBuilder(
				int index);

		// repeated Msg_Top top = 4;
		java.util.List<com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Top> getTopList();

		com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_Top getTop(int index);

		int getTopCount();

		java.util.List<? extends com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_TopOrBuilder> getTopOrBuilderList();

		com.ellatra.ald.data.SoftMainList.Msg_SoftMainList.Msg_TopOrBuilder getTopOrBuilder(
				int index);

		// optional int32 rownum = 5;
		boolean hasRownum();

		/**
		 * Returns 0 when unset; hasRownum tells the two cases apart.
		 */
		int getRownum();
	}
}
