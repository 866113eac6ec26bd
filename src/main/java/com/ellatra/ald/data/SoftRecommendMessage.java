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

public final class SoftRecommendMessage {
    private static Descriptors.Descriptor internal_static_com_ellatra_ald_data_Msg_SoftRecommendMessage_Msg_RMessage_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_com_ellatra_ald_data_Msg_SoftRecommendMessage_Msg_RMessage_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_com_ellatra_ald_data_Msg_SoftRecommendMessage_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_com_ellatra_ald_data_Msg_SoftRecommendMessage_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    private SoftRecommendMessage() {
    }

    public static void registerAllExtensions( ExtensionRegistry extensionRegistry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        String[] descriptorData = {"\n\u0019getrecommendmessage.proto\u0012\u0011com.wjwl.ald.data\"\u00d4\u0001\n\u0018Msg_SoftRecommendMessage\u0012\u0014\n\terrorcode\u0018\u0001 \u0002(\u0005:\u00010\u0012\u000b\n\u0003msg\u0018\u0002 \u0001(\t\u0012G\n\u0005types\u0018\u0003 \u0003(\u000b28.com.wjwl.ald.data.Msg_SoftRecommendMessage.Msg_RMessage\u0012\u000e\n\u0006rownum\u0018\u0004 \u0001(\u0005\u001a<\n\fMsg_RMessage\u0012\f\n\u0004spid\u0018\u0001 \u0002(\t\u0012\u000e\n\u0006spname\u0018\u0002 \u0002(\t\u0012\u000e\n\u0006iocadd\u0018\u0003 \u0002(\tB\u0016B\u0014SoftRecommendMessage"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                SoftRecommendMessage.descriptor = root;
                SoftRecommendMessage.internal_static_com_ellatra_ald_data_Msg_SoftRecommendMessage_descriptor = (Descriptors.Descriptor)SoftRecommendMessage.getDescriptor().getMessageTypes().get(0);
                SoftRecommendMessage.internal_static_com_ellatra_ald_data_Msg_SoftRecommendMessage_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(SoftRecommendMessage.internal_static_com_ellatra_ald_data_Msg_SoftRecommendMessage_descriptor, new String[]{"Errorcode", "Msg", "Types", "Rownum"}, Msg_SoftRecommendMessage.class, Msg_SoftRecommendMessage.Builder.class);
                SoftRecommendMessage.internal_static_com_ellatra_ald_data_Msg_SoftRecommendMessage_Msg_RMessage_descriptor = (Descriptors.Descriptor)SoftRecommendMessage.internal_static_com_ellatra_ald_data_Msg_SoftRecommendMessage_descriptor.getNestedTypes().get(0);
                SoftRecommendMessage.internal_static_com_ellatra_ald_data_Msg_SoftRecommendMessage_Msg_RMessage_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(SoftRecommendMessage.internal_static_com_ellatra_ald_data_Msg_SoftRecommendMessage_Msg_RMessage_descriptor, new String[]{"Spid", "Spname", "Iocadd"}, Msg_SoftRecommendMessage.Msg_RMessage.class, Msg_SoftRecommendMessage.Msg_RMessage.Builder.class);
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
    }

    public static final class Msg_SoftRecommendMessage extends GeneratedMessage implements SoftRecommendMessage.Msg_SoftRecommendMessageOrBuilder {
        private static final long serialVersionUID = 0L;
        private int bitField0_;
        public static final int ERRORCODE_FIELD_NUMBER = 1;
        private int errorcode_;
        public static final int MSG_FIELD_NUMBER = 2;
        private Object msg_;
        public static final int TYPES_FIELD_NUMBER = 3;
        private List<SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage> types_;
        public static final int ROWNUM_FIELD_NUMBER = 4;
        private int rownum_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private static final SoftRecommendMessage.Msg_SoftRecommendMessage defaultInstance = new SoftRecommendMessage.Msg_SoftRecommendMessage(true);

        private Msg_SoftRecommendMessage( Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        private Msg_SoftRecommendMessage( boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        public static SoftRecommendMessage.Msg_SoftRecommendMessage getDefaultInstance() {
            return defaultInstance;
        }

        public SoftRecommendMessage.Msg_SoftRecommendMessage getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return SoftRecommendMessage.internal_static_com_ellatra_ald_data_Msg_SoftRecommendMessage_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return SoftRecommendMessage.internal_static_com_ellatra_ald_data_Msg_SoftRecommendMessage_fieldAccessorTable;
        }

        public boolean hasErrorcode() {
            return (this.bitField0_ & 1) == 1;
        }

        public int getErrorcode() {
            return this.errorcode_;
        }

        public boolean hasMsg() {
            return (this.bitField0_ & 2) == 2;
        }

        public String getMsg() {
            Object ref = this.msg_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    this.msg_ = s;
                }

                return s;
            }
        }

        private ByteString getMsgBytes() {
            Object ref = this.msg_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.msg_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public List<SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage> getTypesList() {
            return this.types_;
        }

        public List<? extends SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessageOrBuilder> getTypesOrBuilderList() {
            return this.types_;
        }

        public int getTypesCount() {
            return this.types_.size();
        }

        public SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage getTypes(int index) {
            return (SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage)this.types_.get(index);
        }

        public SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessageOrBuilder getTypesOrBuilder(int index) {
            return (SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessageOrBuilder)this.types_.get(index);
        }

        public boolean hasRownum() {
            return (this.bitField0_ & 4) == 4;
        }

        public int getRownum() {
            return this.rownum_;
        }

        private void initFields() {
            this.errorcode_ = 0;
            this.msg_ = "";
            this.types_ = Collections.emptyList();
            this.rownum_ = 0;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            } else if (!this.hasErrorcode()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                for(int i = 0; i < this.getTypesCount(); ++i) {
                    if (!this.getTypes(i).isInitialized()) {
                        this.memoizedIsInitialized = 0;
                        return false;
                    }
                }

                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo( CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeInt32(1, this.errorcode_);
            }

            if ((this.bitField0_ & 2) == 2) {
                output.writeBytes(2, this.getMsgBytes());
            }

            for(int i = 0; i < this.types_.size(); ++i) {
                output.writeMessage(3, this.types_.get(i));
            }

            if ((this.bitField0_ & 4) == 4) {
                output.writeInt32(4, this.rownum_);
            }

            this.getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeInt32Size(1, this.errorcode_);
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeBytesSize(2, this.getMsgBytes());
                }

                for(int i = 0; i < this.types_.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(3, this.types_.get(i));
                }

                if ((this.bitField0_ & 4) == 4) {
                    size += CodedOutputStream.computeInt32Size(4, this.rownum_);
                }

                size += this.getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static SoftRecommendMessage.Msg_SoftRecommendMessage parseFrom( ByteString data) throws InvalidProtocolBufferException {
            return ((SoftRecommendMessage.Msg_SoftRecommendMessage.Builder)newBuilder().mergeFrom(data)).buildParsed();
        }

        public static SoftRecommendMessage.Msg_SoftRecommendMessage parseFrom( ByteString data,  ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return ((SoftRecommendMessage.Msg_SoftRecommendMessage.Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
        }

        public static SoftRecommendMessage.Msg_SoftRecommendMessage parseFrom( byte[] data) throws InvalidProtocolBufferException {
            return ((SoftRecommendMessage.Msg_SoftRecommendMessage.Builder)newBuilder().mergeFrom(data)).buildParsed();
        }

        public static SoftRecommendMessage.Msg_SoftRecommendMessage parseFrom( byte[] data,  ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return ((SoftRecommendMessage.Msg_SoftRecommendMessage.Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
        }

        public static SoftRecommendMessage.Msg_SoftRecommendMessage parseFrom( InputStream input) throws IOException {
            return ((SoftRecommendMessage.Msg_SoftRecommendMessage.Builder)newBuilder().mergeFrom(input)).buildParsed();
        }

        public static SoftRecommendMessage.Msg_SoftRecommendMessage parseFrom( InputStream input,  ExtensionRegistryLite extensionRegistry) throws IOException {
            return ((SoftRecommendMessage.Msg_SoftRecommendMessage.Builder)newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
        }

        public static SoftRecommendMessage.Msg_SoftRecommendMessage parseDelimitedFrom( InputStream input) throws IOException {
            SoftRecommendMessage.Msg_SoftRecommendMessage.Builder builder = newBuilder();
            return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
        }

        public static SoftRecommendMessage.Msg_SoftRecommendMessage parseDelimitedFrom( InputStream input,  ExtensionRegistryLite extensionRegistry) throws IOException {
            SoftRecommendMessage.Msg_SoftRecommendMessage.Builder builder = newBuilder();
            return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
        }

        public static SoftRecommendMessage.Msg_SoftRecommendMessage parseFrom( CodedInputStream input) throws IOException {
            return ((SoftRecommendMessage.Msg_SoftRecommendMessage.Builder)newBuilder().mergeFrom(input)).buildParsed();
        }

        public static SoftRecommendMessage.Msg_SoftRecommendMessage parseFrom( CodedInputStream input,  ExtensionRegistryLite extensionRegistry) throws IOException {
            return ((SoftRecommendMessage.Msg_SoftRecommendMessage.Builder)newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
        }

        public static SoftRecommendMessage.Msg_SoftRecommendMessage.Builder newBuilder() {
            return SoftRecommendMessage.Msg_SoftRecommendMessage.Builder.create();
        }

        public SoftRecommendMessage.Msg_SoftRecommendMessage.Builder newBuilderForType() {
            return newBuilder();
        }

        public static SoftRecommendMessage.Msg_SoftRecommendMessage.Builder newBuilder( SoftRecommendMessage.Msg_SoftRecommendMessage prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public SoftRecommendMessage.Msg_SoftRecommendMessage.Builder toBuilder() {
            return newBuilder(this);
        }

        protected SoftRecommendMessage.Msg_SoftRecommendMessage.Builder newBuilderForType( BuilderParent parent) {
            SoftRecommendMessage.Msg_SoftRecommendMessage.Builder builder = new SoftRecommendMessage.Msg_SoftRecommendMessage.Builder(parent);
            return builder;
        }

        static {
            defaultInstance.initFields();
        }

        public static final class Builder extends GeneratedMessage.Builder<SoftRecommendMessage.Msg_SoftRecommendMessage.Builder> implements SoftRecommendMessage.Msg_SoftRecommendMessageOrBuilder {
            private int bitField0_;
            private int errorcode_;
            private Object msg_ = "";
            private List<SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage> types_;
            private RepeatedFieldBuilder<SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage, SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage.Builder, SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessageOrBuilder> typesBuilder_;
            private int rownum_;

            public static final Descriptors.Descriptor getDescriptor() {
                return SoftRecommendMessage.internal_static_com_ellatra_ald_data_Msg_SoftRecommendMessage_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return SoftRecommendMessage.internal_static_com_ellatra_ald_data_Msg_SoftRecommendMessage_fieldAccessorTable;
            }

            private Builder() {
                this.types_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private Builder( BuilderParent parent) {
                super(parent);
                this.types_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (SoftRecommendMessage.Msg_SoftRecommendMessage.alwaysUseFieldBuilders) {
                    this.getTypesFieldBuilder();
                }

            }

            private static SoftRecommendMessage.Msg_SoftRecommendMessage.Builder create() {
                return new SoftRecommendMessage.Msg_SoftRecommendMessage.Builder();
            }

            public SoftRecommendMessage.Msg_SoftRecommendMessage.Builder clear() {
                super.clear();
                this.errorcode_ = 0;
                this.bitField0_ &= -2;
                this.msg_ = "";
                this.bitField0_ &= -3;
                if (this.typesBuilder_ == null) {
                    this.types_ = Collections.emptyList();
                    this.bitField0_ &= -5;
                } else {
                    this.typesBuilder_.clear();
                }

                this.rownum_ = 0;
                this.bitField0_ &= -9;
                return this;
            }

            public SoftRecommendMessage.Msg_SoftRecommendMessage.Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return SoftRecommendMessage.Msg_SoftRecommendMessage.getDescriptor();
            }

            public SoftRecommendMessage.Msg_SoftRecommendMessage getDefaultInstanceForType() {
                return SoftRecommendMessage.Msg_SoftRecommendMessage.getDefaultInstance();
            }

            public SoftRecommendMessage.Msg_SoftRecommendMessage build() {
                SoftRecommendMessage.Msg_SoftRecommendMessage result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            private SoftRecommendMessage.Msg_SoftRecommendMessage buildParsed() throws InvalidProtocolBufferException {
                SoftRecommendMessage.Msg_SoftRecommendMessage result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
                } else {
                    return result;
                }
            }

            public SoftRecommendMessage.Msg_SoftRecommendMessage buildPartial() {
                SoftRecommendMessage.Msg_SoftRecommendMessage result = new SoftRecommendMessage.Msg_SoftRecommendMessage(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                result.errorcode_ = this.errorcode_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }

                result.msg_ = this.msg_;
                if (this.typesBuilder_ == null) {
                    if ((this.bitField0_ & 4) == 4) {
                        this.types_ = Collections.unmodifiableList(this.types_);
                        this.bitField0_ &= -5;
                    }

                    result.types_ = this.types_;
                } else {
                    result.types_ = this.typesBuilder_.build();
                }

                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 4;
                }

                result.rownum_ = this.rownum_;
                result.bitField0_ = to_bitField0_;
                this.onBuilt();
                return result;
            }

            public SoftRecommendMessage.Msg_SoftRecommendMessage.Builder mergeFrom( Message other) {
                return other instanceof SoftRecommendMessage.Msg_SoftRecommendMessage ? this.mergeFrom((SoftRecommendMessage.Msg_SoftRecommendMessage)other) : super.mergeFrom(other);
            }

            public SoftRecommendMessage.Msg_SoftRecommendMessage.Builder mergeFrom( SoftRecommendMessage.Msg_SoftRecommendMessage other) {
                if (other == SoftRecommendMessage.Msg_SoftRecommendMessage.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasErrorcode()) {
                        this.setErrorcode(other.getErrorcode());
                    }

                    if (other.hasMsg()) {
                        this.setMsg(other.getMsg());
                    }

                    if (this.typesBuilder_ == null) {
                        if (!other.types_.isEmpty()) {
                            if (this.types_.isEmpty()) {
                                this.types_ = other.types_;
                                this.bitField0_ &= -5;
                            } else {
                                this.ensureTypesIsMutable();
                                this.types_.addAll(other.types_);
                            }

                            this.onChanged();
                        }
                    } else if (!other.types_.isEmpty()) {
                        if (this.typesBuilder_.isEmpty()) {
                            this.typesBuilder_.dispose();
                            this.typesBuilder_ = null;
                            this.types_ = other.types_;
                            this.bitField0_ &= -5;
                            this.typesBuilder_ = SoftRecommendMessage.Msg_SoftRecommendMessage.alwaysUseFieldBuilders ? this.getTypesFieldBuilder() : null;
                        } else {
                            this.typesBuilder_.addAllMessages(other.types_);
                        }
                    }

                    if (other.hasRownum()) {
                        this.setRownum(other.getRownum());
                    }

                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }
            }

            public final boolean isInitialized() {
                if (!this.hasErrorcode()) {
                    return false;
                } else {
                    for(int i = 0; i < this.getTypesCount(); ++i) {
                        if (!this.getTypes(i).isInitialized()) {
                            return false;
                        }
                    }

                    return true;
                }
            }

            public SoftRecommendMessage.Msg_SoftRecommendMessage.Builder mergeFrom( CodedInputStream input,  ExtensionRegistryLite extensionRegistry) throws IOException {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(this.getUnknownFields());

                while(true) {
                    int tag = input.readTag();
                    switch(tag) {
                        case 0:
                            this.setUnknownFields(unknownFields.build());
                            this.onChanged();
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
                            SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage.Builder subBuilder = SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage.newBuilder();
                            input.readMessage(subBuilder, extensionRegistry);
                            this.addTypes(subBuilder.buildPartial());
                            break;
                        case 32:
                            this.bitField0_ |= 8;
                            this.rownum_ = input.readInt32();
                            break;
                        default:
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                this.setUnknownFields(unknownFields.build());
                                this.onChanged();
                                return this;
                            }
                    }
                }
            }

            public boolean hasErrorcode() {
                return (this.bitField0_ & 1) == 1;
            }

            public int getErrorcode() {
                return this.errorcode_;
            }

            public SoftRecommendMessage.Msg_SoftRecommendMessage.Builder setErrorcode(int value) {
                this.bitField0_ |= 1;
                this.errorcode_ = value;
                this.onChanged();
                return this;
            }

            public SoftRecommendMessage.Msg_SoftRecommendMessage.Builder clearErrorcode() {
                this.bitField0_ &= -2;
                this.errorcode_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasMsg() {
                return (this.bitField0_ & 2) == 2;
            }

            public String getMsg() {
                Object ref = this.msg_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString)ref).toStringUtf8();
                    this.msg_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public SoftRecommendMessage.Msg_SoftRecommendMessage.Builder setMsg(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 2;
                    this.msg_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public SoftRecommendMessage.Msg_SoftRecommendMessage.Builder clearMsg() {
                this.bitField0_ &= -3;
                this.msg_ = SoftRecommendMessage.Msg_SoftRecommendMessage.getDefaultInstance().getMsg();
                this.onChanged();
                return this;
            }

            void setMsg( ByteString value) {
                this.bitField0_ |= 2;
                this.msg_ = value;
                this.onChanged();
            }

            private void ensureTypesIsMutable() {
                if ((this.bitField0_ & 4) != 4) {
                    this.types_ = new ArrayList(this.types_);
                    this.bitField0_ |= 4;
                }

            }

            public List<SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage> getTypesList() {
                return this.typesBuilder_ == null ? Collections.unmodifiableList(this.types_) : this.typesBuilder_.getMessageList();
            }

            public int getTypesCount() {
                return this.typesBuilder_ == null ? this.types_.size() : this.typesBuilder_.getCount();
            }

            public SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage getTypes(int index) {
                return this.typesBuilder_ == null ? (SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage)this.types_.get(index) : (SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage)this.typesBuilder_.getMessage(index);
            }

            public SoftRecommendMessage.Msg_SoftRecommendMessage.Builder setTypes(int index,  SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage value) {
                if (this.typesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureTypesIsMutable();
                    this.types_.set(index, value);
                    this.onChanged();
                } else {
                    this.typesBuilder_.setMessage(index, value);
                }

                return this;
            }

            public SoftRecommendMessage.Msg_SoftRecommendMessage.Builder setTypes(int index,  SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage.Builder builderForValue) {
                if (this.typesBuilder_ == null) {
                    this.ensureTypesIsMutable();
                    this.types_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.typesBuilder_.setMessage(index, builderForValue.build());
                }

                return this;
            }

            public SoftRecommendMessage.Msg_SoftRecommendMessage.Builder addTypes( SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage value) {
                if (this.typesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureTypesIsMutable();
                    this.types_.add(value);
                    this.onChanged();
                } else {
                    this.typesBuilder_.addMessage(value);
                }

                return this;
            }

            public SoftRecommendMessage.Msg_SoftRecommendMessage.Builder addTypes(int index,  SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage value) {
                if (this.typesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureTypesIsMutable();
                    this.types_.add(index, value);
                    this.onChanged();
                } else {
                    this.typesBuilder_.addMessage(index, value);
                }

                return this;
            }

            public SoftRecommendMessage.Msg_SoftRecommendMessage.Builder addTypes( SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage.Builder builderForValue) {
                if (this.typesBuilder_ == null) {
                    this.ensureTypesIsMutable();
                    this.types_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    this.typesBuilder_.addMessage(builderForValue.build());
                }

                return this;
            }

            public SoftRecommendMessage.Msg_SoftRecommendMessage.Builder addTypes(int index,  SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage.Builder builderForValue) {
                if (this.typesBuilder_ == null) {
                    this.ensureTypesIsMutable();
                    this.types_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.typesBuilder_.addMessage(index, builderForValue.build());
                }

                return this;
            }

            public SoftRecommendMessage.Msg_SoftRecommendMessage.Builder addAllTypes( Iterable<? extends SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage> values) {
                if (this.typesBuilder_ == null) {
                    this.ensureTypesIsMutable();
                    GeneratedMessage.Builder.addAll(values, this.types_);
                    this.onChanged();
                } else {
                    this.typesBuilder_.addAllMessages(values);
                }

                return this;
            }

            public SoftRecommendMessage.Msg_SoftRecommendMessage.Builder clearTypes() {
                if (this.typesBuilder_ == null) {
                    this.types_ = Collections.emptyList();
                    this.bitField0_ &= -5;
                    this.onChanged();
                } else {
                    this.typesBuilder_.clear();
                }

                return this;
            }

            public SoftRecommendMessage.Msg_SoftRecommendMessage.Builder removeTypes(int index) {
                if (this.typesBuilder_ == null) {
                    this.ensureTypesIsMutable();
                    this.types_.remove(index);
                    this.onChanged();
                } else {
                    this.typesBuilder_.remove(index);
                }

                return this;
            }

            public SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage.Builder getTypesBuilder(int index) {
                return (SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage.Builder)this.getTypesFieldBuilder().getBuilder(index);
            }

            public SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessageOrBuilder getTypesOrBuilder(int index) {
                return this.typesBuilder_ == null ? (SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessageOrBuilder)this.types_.get(index) : (SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessageOrBuilder)this.typesBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessageOrBuilder> getTypesOrBuilderList() {
                return this.typesBuilder_ != null ? this.typesBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.types_);
            }

            public SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage.Builder addTypesBuilder() {
                return (SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage.Builder)this.getTypesFieldBuilder().addBuilder(SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage.getDefaultInstance());
            }

            public SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage.Builder addTypesBuilder(int index) {
                return (SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage.Builder)this.getTypesFieldBuilder().addBuilder(index, SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage.getDefaultInstance());
            }

            public List<SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage.Builder> getTypesBuilderList() {
                return this.getTypesFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilder<SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage, SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage.Builder, SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessageOrBuilder> getTypesFieldBuilder() {
                if (this.typesBuilder_ == null) {
                    this.typesBuilder_ = new RepeatedFieldBuilder(this.types_, (this.bitField0_ & 4) == 4, this.getParentForChildren(), this.isClean());
                    this.types_ = null;
                }

                return this.typesBuilder_;
            }

            public boolean hasRownum() {
                return (this.bitField0_ & 8) == 8;
            }

            public int getRownum() {
                return this.rownum_;
            }

            public SoftRecommendMessage.Msg_SoftRecommendMessage.Builder setRownum(int value) {
                this.bitField0_ |= 8;
                this.rownum_ = value;
                this.onChanged();
                return this;
            }

            public SoftRecommendMessage.Msg_SoftRecommendMessage.Builder clearRownum() {
                this.bitField0_ &= -9;
                this.rownum_ = 0;
                this.onChanged();
                return this;
            }
        }

        public static final class Msg_RMessage extends GeneratedMessage implements SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessageOrBuilder {
            private static final long serialVersionUID = 0L;
            private int bitField0_;
            public static final int SPID_FIELD_NUMBER = 1;
            private Object spid_;
            public static final int SPNAME_FIELD_NUMBER = 2;
            private Object spname_;
            public static final int IOCADD_FIELD_NUMBER = 3;
            private Object iocadd_;
            private byte memoizedIsInitialized;
            private int memoizedSerializedSize;
            private static final SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage defaultInstance = new SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage(true);

            private Msg_RMessage( SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage.Builder builder) {
                super(builder);
                this.memoizedIsInitialized = -1;
                this.memoizedSerializedSize = -1;
            }

            private Msg_RMessage( boolean noInit) {
                this.memoizedIsInitialized = -1;
                this.memoizedSerializedSize = -1;
            }

            public static SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage getDefaultInstance() {
                return defaultInstance;
            }

            public SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage getDefaultInstanceForType() {
                return defaultInstance;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return SoftRecommendMessage.internal_static_com_ellatra_ald_data_Msg_SoftRecommendMessage_Msg_RMessage_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return SoftRecommendMessage.internal_static_com_ellatra_ald_data_Msg_SoftRecommendMessage_Msg_RMessage_fieldAccessorTable;
            }

            public boolean hasSpid() {
                return (this.bitField0_ & 1) == 1;
            }

            public String getSpid() {
                Object ref = this.spid_;
                if (ref instanceof String) {
                    return (String)ref;
                } else {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    if (Internal.isValidUtf8(bs)) {
                        this.spid_ = s;
                    }

                    return s;
                }
            }

            private ByteString getSpidBytes() {
                Object ref = this.spid_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.spid_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public boolean hasSpname() {
                return (this.bitField0_ & 2) == 2;
            }

            public String getSpname() {
                Object ref = this.spname_;
                if (ref instanceof String) {
                    return (String)ref;
                } else {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    if (Internal.isValidUtf8(bs)) {
                        this.spname_ = s;
                    }

                    return s;
                }
            }

            private ByteString getSpnameBytes() {
                Object ref = this.spname_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.spname_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public boolean hasIocadd() {
                return (this.bitField0_ & 4) == 4;
            }

            public String getIocadd() {
                Object ref = this.iocadd_;
                if (ref instanceof String) {
                    return (String)ref;
                } else {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    if (Internal.isValidUtf8(bs)) {
                        this.iocadd_ = s;
                    }

                    return s;
                }
            }

            private ByteString getIocaddBytes() {
                Object ref = this.iocadd_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.iocadd_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            private void initFields() {
                this.spid_ = "";
                this.spname_ = "";
                this.iocadd_ = "";
            }

            public final boolean isInitialized() {
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized != -1) {
                    return isInitialized == 1;
                } else if (!this.hasSpid()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                } else if (!this.hasSpname()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                } else if (!this.hasIocadd()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                } else {
                    this.memoizedIsInitialized = 1;
                    return true;
                }
            }

            public void writeTo( CodedOutputStream output) throws IOException {
                this.getSerializedSize();
                if ((this.bitField0_ & 1) == 1) {
                    output.writeBytes(1, this.getSpidBytes());
                }

                if ((this.bitField0_ & 2) == 2) {
                    output.writeBytes(2, this.getSpnameBytes());
                }

                if ((this.bitField0_ & 4) == 4) {
                    output.writeBytes(3, this.getIocaddBytes());
                }

                this.getUnknownFields().writeTo(output);
            }

            public int getSerializedSize() {
                int size = this.memoizedSerializedSize;
                if (size != -1) {
                    return size;
                } else {
                    size = 0;
                    if ((this.bitField0_ & 1) == 1) {
                        size += CodedOutputStream.computeBytesSize(1, this.getSpidBytes());
                    }

                    if ((this.bitField0_ & 2) == 2) {
                        size += CodedOutputStream.computeBytesSize(2, this.getSpnameBytes());
                    }

                    if ((this.bitField0_ & 4) == 4) {
                        size += CodedOutputStream.computeBytesSize(3, this.getIocaddBytes());
                    }

                    size += this.getUnknownFields().getSerializedSize();
                    this.memoizedSerializedSize = size;
                    return size;
                }
            }

            protected Object writeReplace() throws ObjectStreamException {
                return super.writeReplace();
            }

            public static SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage parseFrom( ByteString data) throws InvalidProtocolBufferException {
                return ((SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage.Builder)newBuilder().mergeFrom(data)).buildParsed();
            }

            public static SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage parseFrom( ByteString data,  ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return ((SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage.Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
            }

            public static SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage parseFrom( byte[] data) throws InvalidProtocolBufferException {
                return ((SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage.Builder)newBuilder().mergeFrom(data)).buildParsed();
            }

            public static SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage parseFrom( byte[] data,  ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return ((SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage.Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
            }

            public static SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage parseFrom( InputStream input) throws IOException {
                return ((SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage.Builder)newBuilder().mergeFrom(input)).buildParsed();
            }

            public static SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage parseFrom( InputStream input,  ExtensionRegistryLite extensionRegistry) throws IOException {
                return ((SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage.Builder)newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
            }

            public static SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage parseDelimitedFrom( InputStream input) throws IOException {
                SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage.Builder builder = newBuilder();
                return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
            }

            public static SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage parseDelimitedFrom( InputStream input,  ExtensionRegistryLite extensionRegistry) throws IOException {
                SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage.Builder builder = newBuilder();
                return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
            }

            public static SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage parseFrom( CodedInputStream input) throws IOException {
                return ((SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage.Builder)newBuilder().mergeFrom(input)).buildParsed();
            }

            public static SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage parseFrom( CodedInputStream input,  ExtensionRegistryLite extensionRegistry) throws IOException {
                return ((SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage.Builder)newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
            }

            public static SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage.Builder newBuilder() {
                return SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage.Builder.create();
            }

            public SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage.Builder newBuilderForType() {
                return newBuilder();
            }

            public static SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage.Builder newBuilder( SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage prototype) {
                return newBuilder().mergeFrom(prototype);
            }

            public SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage.Builder toBuilder() {
                return newBuilder(this);
            }

            protected SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage.Builder newBuilderForType( BuilderParent parent) {
                SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage.Builder builder = new SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage.Builder(parent);
                return builder;
            }

            static {
                defaultInstance.initFields();
            }

            public static final class Builder extends GeneratedMessage.Builder<SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage.Builder> implements SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessageOrBuilder {
                private int bitField0_;
                private Object spid_ = "";
                private Object spname_ = "";
                private Object iocadd_ = "";

                public static final Descriptors.Descriptor getDescriptor() {
                    return SoftRecommendMessage.internal_static_com_ellatra_ald_data_Msg_SoftRecommendMessage_Msg_RMessage_descriptor;
                }

                protected FieldAccessorTable internalGetFieldAccessorTable() {
                    return SoftRecommendMessage.internal_static_com_ellatra_ald_data_Msg_SoftRecommendMessage_Msg_RMessage_fieldAccessorTable;
                }

                private Builder() {
                    this.maybeForceBuilderInitialization();
                }

                private Builder( BuilderParent parent) {
                    super(parent);
                    this.maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    if (SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage.alwaysUseFieldBuilders) {
                    }

                }

                private static SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage.Builder create() {
                    return new SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage.Builder();
                }

                public SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage.Builder clear() {
                    super.clear();
                    this.spid_ = "";
                    this.bitField0_ &= -2;
                    this.spname_ = "";
                    this.bitField0_ &= -3;
                    this.iocadd_ = "";
                    this.bitField0_ &= -5;
                    return this;
                }

                public SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage.Builder clone() {
                    return create().mergeFrom(this.buildPartial());
                }

                public Descriptors.Descriptor getDescriptorForType() {
                    return SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage.getDescriptor();
                }

                public SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage getDefaultInstanceForType() {
                    return SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage.getDefaultInstance();
                }

                public SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage build() {
                    SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage result = this.buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    } else {
                        return result;
                    }
                }

                private SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage buildParsed() throws InvalidProtocolBufferException {
                    SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage result = this.buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
                    } else {
                        return result;
                    }
                }

                public SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage buildPartial() {
                    SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage result = new SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage(this);
                    int from_bitField0_ = this.bitField0_;
                    int to_bitField0_ = 0;
                    if ((from_bitField0_ & 1) == 1) {
                        to_bitField0_ |= 1;
                    }

                    result.spid_ = this.spid_;
                    if ((from_bitField0_ & 2) == 2) {
                        to_bitField0_ |= 2;
                    }

                    result.spname_ = this.spname_;
                    if ((from_bitField0_ & 4) == 4) {
                        to_bitField0_ |= 4;
                    }

                    result.iocadd_ = this.iocadd_;
                    result.bitField0_ = to_bitField0_;
                    this.onBuilt();
                    return result;
                }

                public SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage.Builder mergeFrom( Message other) {
                    return other instanceof SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage ? this.mergeFrom((SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage)other) : super.mergeFrom(other);
                }

                public SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage.Builder mergeFrom( SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage other) {
                    if (other == SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage.getDefaultInstance()) {
                        return this;
                    } else {
                        if (other.hasSpid()) {
                            this.setSpid(other.getSpid());
                        }

                        if (other.hasSpname()) {
                            this.setSpname(other.getSpname());
                        }

                        if (other.hasIocadd()) {
                            this.setIocadd(other.getIocadd());
                        }

                        this.mergeUnknownFields(other.getUnknownFields());
                        return this;
                    }
                }

                public final boolean isInitialized() {
                    return this.hasSpid() && this.hasSpname() && this.hasIocadd();
                }

                public SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage.Builder mergeFrom( CodedInputStream input,  ExtensionRegistryLite extensionRegistry) throws IOException {
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(this.getUnknownFields());

                    while(true) {
                        int tag = input.readTag();
                        switch(tag) {
                            case 0:
                                this.setUnknownFields(unknownFields.build());
                                this.onChanged();
                                return this;
                            case 10:
                                this.bitField0_ |= 1;
                                this.spid_ = input.readBytes();
                                break;
                            case 18:
                                this.bitField0_ |= 2;
                                this.spname_ = input.readBytes();
                                break;
                            case 26:
                                this.bitField0_ |= 4;
                                this.iocadd_ = input.readBytes();
                                break;
                            default:
                                if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    this.setUnknownFields(unknownFields.build());
                                    this.onChanged();
                                    return this;
                                }
                        }
                    }
                }

                public boolean hasSpid() {
                    return (this.bitField0_ & 1) == 1;
                }

                public String getSpid() {
                    Object ref = this.spid_;
                    if (!(ref instanceof String)) {
                        String s = ((ByteString)ref).toStringUtf8();
                        this.spid_ = s;
                        return s;
                    } else {
                        return (String)ref;
                    }
                }

                public SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage.Builder setSpid(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    } else {
                        this.bitField0_ |= 1;
                        this.spid_ = value;
                        this.onChanged();
                        return this;
                    }
                }

                public SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage.Builder clearSpid() {
                    this.bitField0_ &= -2;
                    this.spid_ = SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage.getDefaultInstance().getSpid();
                    this.onChanged();
                    return this;
                }

                void setSpid( ByteString value) {
                    this.bitField0_ |= 1;
                    this.spid_ = value;
                    this.onChanged();
                }

                public boolean hasSpname() {
                    return (this.bitField0_ & 2) == 2;
                }

                public String getSpname() {
                    Object ref = this.spname_;
                    if (!(ref instanceof String)) {
                        String s = ((ByteString)ref).toStringUtf8();
                        this.spname_ = s;
                        return s;
                    } else {
                        return (String)ref;
                    }
                }

                public SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage.Builder setSpname(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    } else {
                        this.bitField0_ |= 2;
                        this.spname_ = value;
                        this.onChanged();
                        return this;
                    }
                }

                public SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage.Builder clearSpname() {
                    this.bitField0_ &= -3;
                    this.spname_ = SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage.getDefaultInstance().getSpname();
                    this.onChanged();
                    return this;
                }

                void setSpname( ByteString value) {
                    this.bitField0_ |= 2;
                    this.spname_ = value;
                    this.onChanged();
                }

                public boolean hasIocadd() {
                    return (this.bitField0_ & 4) == 4;
                }

                public String getIocadd() {
                    Object ref = this.iocadd_;
                    if (!(ref instanceof String)) {
                        String s = ((ByteString)ref).toStringUtf8();
                        this.iocadd_ = s;
                        return s;
                    } else {
                        return (String)ref;
                    }
                }

                public SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage.Builder setIocadd(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    } else {
                        this.bitField0_ |= 4;
                        this.iocadd_ = value;
                        this.onChanged();
                        return this;
                    }
                }

                public SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage.Builder clearIocadd() {
                    this.bitField0_ &= -5;
                    this.iocadd_ = SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage.getDefaultInstance().getIocadd();
                    this.onChanged();
                    return this;
                }

                void setIocadd( ByteString value) {
                    this.bitField0_ |= 4;
                    this.iocadd_ = value;
                    this.onChanged();
                }
            }
        }

        public interface Msg_RMessageOrBuilder extends MessageOrBuilder {
            boolean hasSpid();

            String getSpid();

            boolean hasSpname();

            String getSpname();

            boolean hasIocadd();

            String getIocadd();
        }
    }

    public interface Msg_SoftRecommendMessageOrBuilder extends MessageOrBuilder {
        boolean hasErrorcode();

        int getErrorcode();

        boolean hasMsg();

        String getMsg();

        List<SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage> getTypesList();

        SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessage getTypes(int index);

        int getTypesCount();

        List<? extends SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessageOrBuilder> getTypesOrBuilderList();

        SoftRecommendMessage.Msg_SoftRecommendMessage.Msg_RMessageOrBuilder getTypesOrBuilder(int index);

        boolean hasRownum();

        int getRownum();
    }
}
