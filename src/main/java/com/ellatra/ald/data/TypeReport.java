/*
 * Defines protocol buffer messages for a typed report: a required integer error code, an optional
 * text message, and two repeated lists of entries that each pair a required type string with a
 * required count kept as a string. The outer class builds the file descriptor and reflection
 * tables once in its static initializer, and every nested type returns them from its getDescriptor
 * and internalGetFieldAccessorTable. Each message is read through getters and changed only through
 * its Builder, which tracks field presence in bit masks and shares lists copy-on-write with
 * messages it has built. Parsing runs parseFrom, then Builder.mergeFrom(CodedInputStream), then
 * buildParsed, which rejects a tree missing any required field; writing emits fields in number
 * order and then any unknown fields kept from parsing.
 */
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

/**
 * Holder for the shared descriptor state; it has no instances, and all message types are nested
 * inside it so they can reach these static fields directly.
 */
public final class TypeReport
{
    /**
     * Descriptors and accessor tables stay null until the static initializer's assigner fills
     * them, so a nested getDescriptor call made before this class has initialized sees null.
     */
    private static Descriptors.Descriptor internal_static_com_ellatra_ald_data_Msg_TypeReport_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_com_ellatra_ald_data_Msg_TypeReport_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_com_ellatra_ald_data_Msg_TypeReport_Msg_TotalReport_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_com_ellatra_ald_data_Msg_TypeReport_Msg_TotalReport_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_com_ellatra_ald_data_Msg_TypeReport_Msg_SuccessReport_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_com_ellatra_ald_data_Msg_TypeReport_Msg_SuccessReport_fieldAccessorTable;
    /**
     * Root descriptor of the whole file; the assigner sets it first because the per-message
     * lookups that follow read it back through getDescriptor.
     */
    private static Descriptors.FileDescriptor descriptor;

    /**
     * Private so the class cannot be instantiated; it only carries static state and nested types.
     */
    private TypeReport() { }

    /**
     * Registers nothing, so a registry passed here comes back unchanged and parsing treats any
     * extension field as an unknown field.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) { }

    /**
     * Returns the file descriptor built by the static initializer, the root from which every
     * message descriptor in this class is taken by index.
     */
    public static Descriptors.FileDescriptor getDescriptor()
    {
        return descriptor;
    }

    /**
     * Builds the file descriptor from the serialized string pieces, with no dependency files, and
     * then lets the assigner below fill the static fields; nothing else in this class writes them.
     */
    static
    {
        // Serialized descriptor of gettypereport.proto
        String[] descriptorData = { "\n\023gettypereport.proto\022\021com.wjwl.ald.data\"\u00b7\002\n\016Msg_TypeReport\022", "\024\n\terrorcode\030\001 \002(\005:\0010\022\013\n\003msg\030\002 \001(\t\022F\n\013t", "otalreport\030\003 \003(\0132", "1.com.wjwl.ald.data.Msg_TypeReport.Msg_TotalReport\022", "J\n\rsuccessreport\030\004 \003(\01323.com.wjwl.ald", ".data.Msg_TypeReport.Msg_SuccessReport\0324\n", "\017Msg_TotalReport\022\020\n\bsofttype\030\001 \002(\t\022\017\n\007to", "talno\030\002 \002(\t\0328\n\021Msg_SuccessReport\022\020\n\bsoftt", "ype\030\001 \002(\t\022\021\n\tsuccessno\030\002 \002(\tB\fB\nTypeRep", "ort" };

        // Callback run once the file descriptor exists; it must store the root before looking up
        // message types, since those lookups go through getDescriptor.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner()
        {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root)
            {
                // Store the root first; the index lookups on the next lines read it back through
                // getDescriptor().
                TypeReport.descriptor = root;
                // Index 0 is the only top-level message; if another message were added ahead of it
                // in the descriptor, this index and the cast below would pick the wrong type.
                TypeReport.internal_static_com_ellatra_ald_data_Msg_TypeReport_descriptor = (Descriptors.Descriptor)TypeReport.getDescriptor().getMessageTypes().get(0);
                // The names are paired with descriptor fields in order, and the reflection table
                // builds accessors such as getErrorcode and hasErrorcode from them, so a rename or
                // reorder here breaks reflective access.
                TypeReport.internal_static_com_ellatra_ald_data_Msg_TypeReport_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(TypeReport.internal_static_com_ellatra_ald_data_Msg_TypeReport_descriptor,
                        new String[] {"Errorcode", "Msg", "Totalreport", "Successreport" }, TypeReport.Msg_TypeReport.class, TypeReport.Msg_TypeReport.Builder.class);

                // Nested index 0 is the total-count entry; the index order must agree with the
                // descriptor, or Msg_TotalReport would be bound to the wrong field layout.
                TypeReport.internal_static_com_ellatra_ald_data_Msg_TypeReport_Msg_TotalReport_descriptor = (Descriptors.Descriptor)TypeReport.internal_static_com_ellatra_ald_data_Msg_TypeReport_descriptor.getNestedTypes().get(0);
                TypeReport.internal_static_com_ellatra_ald_data_Msg_TypeReport_Msg_TotalReport_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(TypeReport.internal_static_com_ellatra_ald_data_Msg_TypeReport_Msg_TotalReport_descriptor,
                        new String[] {"Softtype", "Totalno" }, TypeReport.Msg_TypeReport.Msg_TotalReport.class, TypeReport.Msg_TypeReport.Msg_TotalReport.Builder.class);

                // Nested index 1 is the success-count entry, paired with Msg_SuccessReport and its
                // Builder for reflective access.
                TypeReport.internal_static_com_ellatra_ald_data_Msg_TypeReport_Msg_SuccessReport_descriptor = (Descriptors.Descriptor)TypeReport.internal_static_com_ellatra_ald_data_Msg_TypeReport_descriptor.getNestedTypes().get(1);
                TypeReport.internal_static_com_ellatra_ald_data_Msg_TypeReport_Msg_SuccessReport_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(TypeReport.internal_static_com_ellatra_ald_data_Msg_TypeReport_Msg_SuccessReport_descriptor,
                        new String[] {"Softtype", "Successno" }, TypeReport.Msg_TypeReport.Msg_SuccessReport.class, TypeReport.Msg_TypeReport.Msg_SuccessReport.Builder.class);

                // Null means no extension registry is needed, which fits a file that declares no
                // extensions.
                return null;
            }
        };
        // Runs the parse and the assigner during class initialization, so any first use of a
        // nested descriptor getter waits for this to finish.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
    }

    /**
     * Top-level report message: scalar fields errorcode and msg, plus the repeated totalreport and
     * successreport lists, each read-only to callers once built.
     */
    public static final class Msg_TypeReport extends GeneratedMessage
            implements TypeReport.Msg_TypeReportOrBuilder
    {
        /**
         * Shared empty instance, built without a builder; its presence bits are zero, so every
         * has-method returns false and every list is empty.
         */
        private static final Msg_TypeReport defaultInstance;
        public static final int ERRORCODE_FIELD_NUMBER = 1;
        /**
         * Holds 0 when unset; only bit 0x1 of bitField0_ tells an unset value apart from an
         * explicit 0.
         */
        private int errorcode_;
        public static final int MSG_FIELD_NUMBER = 2;
        /**
         * Holds either a String or the raw ByteString read from the wire; getMsg and getMsgBytes
         * convert between the two on demand and cache the result.
         */
        private Object msg_;
        public static final int TOTALREPORT_FIELD_NUMBER = 3;
        /**
         * List handed over by the builder; it is shared with that builder or with another message
         * rather than copied, which the builder's copy-on-write bits keep safe.
         */
        private List<TypeReport.Msg_TypeReport.Msg_TotalReport> totalreport_;
        public static final int SUCCESSREPORT_FIELD_NUMBER = 4;
        private List<TypeReport.Msg_TypeReport.Msg_SuccessReport> successreport_;
        /**
         * Presence bits: 0x1 for errorcode and 0x2 for msg. Repeated fields have no presence bit
         * here; an empty list means absent.
         */
        private int bitField0_;
        /**
         * Cache for isInitialized: -1 means not yet checked, 0 false, 1 true. A cached value is
         * never recomputed, which holds because a built message is not changed afterwards.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Cache for getSerializedSize, with -1 meaning not yet computed; writeTo relies on it
         * being filled before bytes are written.
         */
        private int memoizedSerializedSize = -1;
        private static final long serialVersionUID = 0L;

        /**
         * Field values are copied in by Builder.buildPartial after this constructor returns, not
         * here.
         */
        private Msg_TypeReport(Builder builder) { super(builder); }

        /**
         * Used only to create the default instance; fields stay at Java defaults until initFields
         * sets them.
         */
        private Msg_TypeReport(boolean noInit) { }

        public static Msg_TypeReport getDefaultInstance() {
            return defaultInstance;
        }

        public Msg_TypeReport getDefaultInstanceForType() {
            return defaultInstance; }

        public static final Descriptors.Descriptor getDescriptor() {
            return TypeReport.internal_static_com_ellatra_ald_data_Msg_TypeReport_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return TypeReport.internal_static_com_ellatra_ald_data_Msg_TypeReport_fieldAccessorTable;
        }

        /**
         * True only if errorcode was set by a builder or read from input; the default instance
         * returns false.
         */
        public boolean hasErrorcode() {
            return (this.bitField0_ & 0x1) == 1;
        }

        /**
         * Returns 0 when the field is absent, so callers that must tell a real 0 from a missing
         * value check hasErrorcode first.
         */
        public int getErrorcode() {
            return this.errorcode_;
        }

        public boolean hasMsg() {
            return (this.bitField0_ & 0x2) == 2;
        }

        /**
         * A parsed message holds raw bytes until first read; the decoded string replaces them only
         * if the bytes are valid UTF-8.
         */
        public String getMsg() {
            Object ref = this.msg_;
            if ((ref instanceof String)) {
                return (String)ref;
            }
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            // Invalid UTF-8 is not cached, so the original bytes stay in msg_ and are written back
            // unchanged rather than re-encoded from a lossy decode.
            if (Internal.isValidUtf8(bs)) {
                this.msg_ = s;
            }
            return s;
        }

        /**
         * Used for size and writing; it converts a String to UTF-8 once and keeps the ByteString,
         * so repeated getSerializedSize and writeTo calls do not re-encode.
         */
        private ByteString getMsgBytes() {
            Object ref = this.msg_;
            if ((ref instanceof String)) {
                this.msg_ = ByteString.copyFromUtf8((String)ref);
                return (ByteString)this.msg_;
            }
            return (ByteString)ref;
        }

        /**
         * Returns the held list itself, not a copy; the builder hands over a list that it will not
         * change afterwards.
         */
        public List<TypeReport.Msg_TypeReport.Msg_TotalReport> getTotalreportList() {
            return this.totalreport_;
        }

        /**
         * Same list object as getTotalreportList, typed as the read-only view interface.
         */
        public List<? extends TypeReport.Msg_TypeReport.Msg_TotalReportOrBuilder> getTotalreportOrBuilderList()
        {
            return this.totalreport_;
        }

        /**
         * An empty list gives 0, which is also how an absent repeated field looks.
         */
        public int getTotalreportCount() {
            return this.totalreport_.size();
        }

        /**
         * Index must be in 0..count-1; the list throws IndexOutOfBoundsException otherwise.
         */
        public TypeReport.Msg_TypeReport.Msg_TotalReport getTotalreport(int index) {
            return (TypeReport.Msg_TypeReport.Msg_TotalReport)this.totalreport_.get(index);
        }

        public TypeReport.Msg_TypeReport.Msg_TotalReportOrBuilder getTotalreportOrBuilder(int index) {
            return (TypeReport.Msg_TypeReport.Msg_TotalReportOrBuilder)this.totalreport_.get(index);
        }

        /**
         * Mirrors getTotalreportList for the success entries: the held list, without a copy.
         */
        public List<TypeReport.Msg_TypeReport.Msg_SuccessReport> getSuccessreportList() {
            return this.successreport_;
        }

        public List<? extends TypeReport.Msg_TypeReport.Msg_SuccessReportOrBuilder> getSuccessreportOrBuilderList()
        {
            return this.successreport_;
        }

        /**
         * 0 when no success entries were set or parsed.
         */
        public int getSuccessreportCount() {
            return this.successreport_.size();
        }

        /**
         * Index must be in 0..count-1, as for getTotalreport.
         */
        public TypeReport.Msg_TypeReport.Msg_SuccessReport getSuccessreport(int index) {
            return (TypeReport.Msg_TypeReport.Msg_SuccessReport)this.successreport_.get(index);
        }

        public TypeReport.Msg_TypeReport.Msg_SuccessReportOrBuilder getSuccessreportOrBuilder(int index) {
            return (TypeReport.Msg_TypeReport.Msg_SuccessReportOrBuilder)this.successreport_.get(index);
        }

        /**
         * Defaults used by the default instance: errorcode 0, an empty msg, and shared empty
         * lists.
         */
        private void initFields() {
            this.errorcode_ = 0;
            this.msg_ = "";
            this.totalreport_ = Collections.emptyList();
            this.successreport_ = Collections.emptyList();
        }

        /**
         * Checks required fields over the whole tree and caches the answer in
         * memoizedIsInitialized.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            // errorcode is the one required field at this level; msg may be absent.
            if (!hasErrorcode()) {
                this.memoizedIsInitialized = 0;
                return false;
            }

            // Each nested entry must also have its own required fields, so one entry missing
            // softtype makes the whole report uninitialized.
            for (int i = 0; i < getTotalreportCount(); i++) {
                if (!getTotalreport(i).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int i = 0; i < getSuccessreportCount(); i++) {
                if (!getSuccessreport(i).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }
            // Reached only when errorcode is present and every entry in both lists passed its own
            // check.
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields in ascending field number, repeated entries in list order, then unknown
         * fields; it does not check required fields.
         */
        public void writeTo(CodedOutputStream output) throws IOException
        {
            // Computes and memoizes this message's size, and the sizes of nested entries, before
            // any byte is written, so the length prefixes written for entries come from cached
            // values.
            getSerializedSize();
            if ((this.bitField0_ & 0x1) == 1) {
                // Written as a varint with tag 8 (field 1, wire type 0); a negative code takes ten
                // varint bytes, as int32 values are sign-extended.
                output.writeInt32(1, this.errorcode_);
            }
            if ((this.bitField0_ & 0x2) == 2) {
                // Tag 18 (field 2, wire type 2): a length prefix and then the UTF-8 bytes.
                output.writeBytes(2, getMsgBytes());
            }
            for (int i = 0; i < this.totalreport_.size(); i++) {
                // Each entry becomes its own length-delimited record with tag 26; two entries give
                // two separate records, not one packed block.
                output.writeMessage(3, this.totalreport_.get(i));
            }
            for (int i = 0; i < this.successreport_.size(); i++) {
                // Success entries use tag 34 (field 4, wire type 2), one record per entry.
                output.writeMessage(4, this.successreport_.get(i));
            }
            // Unknown fields kept from parsing are written back last, so data this class does not
            // know survives a parse-and-write round trip.
            getUnknownFields().writeTo(output);
        }

        /**
         * Sums tag, length and payload bytes for every present field and caches the total.
         * Example: errorcode 5 gives 1+1=2, msg "ok" gives 1+1+2=4, for 6 bytes in all.
         */
        public int getSerializedSize()
        {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 0x1) == 1) {
                // Example: errorcode 300 needs a two-byte varint, giving 1+2=3 bytes; -1 gives
                // 1+10=11 bytes.
                size += CodedOutputStream.computeInt32Size(1, this.errorcode_);
            }
            if ((this.bitField0_ & 0x2) == 2) {
                // Calls getMsgBytes, which may replace a String value with its ByteString as a
                // side effect.
                size += CodedOutputStream.computeBytesSize(2, getMsgBytes());
            }
            for (int i = 0; i < this.totalreport_.size(); i++) {
                // Example: an entry whose own size is 9 adds 1 tag byte, 1 length byte and 9
                // bytes, 11 in all.
                size += CodedOutputStream.computeMessageSize(3, this.totalreport_.get(i));
            }
            for (int i = 0; i < this.successreport_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(4, this.successreport_.get(i));
            }
            // Unknown fields count toward the size, matching what writeTo emits.
            size += getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Hands Java serialization to the superclass replacement, so instances are not serialized
         * field by field.
         */
        protected Object writeReplace()
                throws ObjectStreamException
        {
            return super.writeReplace();
        }

        /**
         * Parses a whole buffer; fails with InvalidProtocolBufferException on malformed input or
         * when a required field is missing anywhere in the tree.
         */
        public static Msg_TypeReport parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return ((Builder)newBuilder().mergeFrom(data)).buildParsed();
        }

        /**
         * Same as the single-argument form; the registry has nothing to resolve here because
         * registerAllExtensions adds nothing.
         */
        public static Msg_TypeReport parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
        {
            return ((Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
        }

        /**
         * Byte-array form; the same required-field check applies after merging.
         */
        public static Msg_TypeReport parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return ((Builder)newBuilder().mergeFrom(data)).buildParsed();
        }

        public static Msg_TypeReport parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
        {
            return ((Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
        }

        /**
         * Reads the stream to its end as one message; for several messages on one stream use
         * parseDelimitedFrom.
         */
        public static Msg_TypeReport parseFrom(InputStream input) throws IOException {
            return ((Builder)newBuilder().mergeFrom(input)).buildParsed();
        }

        public static Msg_TypeReport parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
        {
            return ((Builder)newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
        }

        /**
         * Reads one length-prefixed message, so several reports can follow each other on a single
         * stream.
         */
        public static Msg_TypeReport parseDelimitedFrom(InputStream input) throws IOException
        {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            }
            // Null here means the stream ended before a length prefix, i.e. there were no more
            // messages; a truncated message throws instead.
            return null;
        }

        public static Msg_TypeReport parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
        {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            }
            return null;
        }

        /**
         * Reads from an already wrapped stream until tag 0 or an end-group tag.
         */
        public static Msg_TypeReport parseFrom(CodedInputStream input) throws IOException {
            return ((Builder)newBuilder().mergeFrom(input)).buildParsed();
        }

        public static Msg_TypeReport parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
        {
            return ((Builder)newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
        }

        /**
         * Fresh builder with nothing set; build() on it fails because errorcode is required.
         */
        public static Builder newBuilder() { return Builder.create(); }


        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts from a copy of prototype's set fields; list fields are shared with the prototype
         * until the builder first changes them.
         */
        public static Builder newBuilder(Msg_TypeReport prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Builder seeded from this message, for making a changed copy.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Used when this message is edited as a child of another builder; the parent link lets
         * changes here mark the parent as changed.
         */
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
        {
            Builder builder = new Builder(parent);
            return builder;
        }

        static {
            // Created through the no-init constructor and then filled, so it never passes through
            // a builder.
            defaultInstance = new Msg_TypeReport(true);
            defaultInstance.initFields();
        }

        /**
         * Mutable counterpart of Msg_TypeReport; each setter records presence, and lists are kept
         * either as a plain list or, once builder views are asked for, inside a
         * RepeatedFieldBuilder.
         */
        public static final class Builder extends GeneratedMessage.Builder<TypeReport.Msg_TypeReport.Builder>
                implements TypeReport.Msg_TypeReportOrBuilder
        {
            /**
             * Bits 0x1 and 0x2 mark errorcode and msg as set; 0x4 and 0x8 mean the builder owns a
             * private mutable ArrayList for totalreport and successreport, which it may change in
             * place.
             */
            private int bitField0_;
            private int errorcode_;
            /**
             * String or ByteString, as in the message; the stream parser stores raw bytes here.
             */
            private Object msg_ = "";

            /**
             * Starts as the shared immutable empty list; ensureTotalreportIsMutable copies it
             * before the first change.
             */
            private List<TypeReport.Msg_TypeReport.Msg_TotalReport> totalreport_ = Collections.emptyList();
            /**
             * Null until nested builders are requested; once created it holds the entries and
             * totalreport_ is set to null, so every method picks one branch by testing this field.
             */
            private RepeatedFieldBuilder<TypeReport.Msg_TypeReport.Msg_TotalReport, TypeReport.Msg_TypeReport.Msg_TotalReport.Builder, TypeReport.Msg_TypeReport.Msg_TotalReportOrBuilder> totalreportBuilder_;
            private List<TypeReport.Msg_TypeReport.Msg_SuccessReport> successreport_ = Collections.emptyList();
            private RepeatedFieldBuilder<TypeReport.Msg_TypeReport.Msg_SuccessReport, TypeReport.Msg_TypeReport.Msg_SuccessReport.Builder, TypeReport.Msg_TypeReport.Msg_SuccessReportOrBuilder> successreportBuilder_;

            public static final Descriptors.Descriptor getDescriptor() { return TypeReport.internal_static_com_ellatra_ald_data_Msg_TypeReport_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
            {
                return TypeReport.internal_static_com_ellatra_ald_data_Msg_TypeReport_fieldAccessorTable;
            }

            /**
             * Uses the default parent, so changes notify nobody.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * Creates the repeated-field builders up front only when the library flag asks for
             * them; otherwise they are made lazily on first nested-builder request.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getTotalreportFieldBuilder();
                    getSuccessreportFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets to the state of a fresh builder, including unknown fields via super.clear().
             */
            public Builder clear() {
                super.clear();
                this.errorcode_ = 0;
                // -2 is ~0x1, clearing only the errorcode bit; -3 (~0x2) below does the same for
                // msg.
                this.bitField0_ &= -2;
                this.msg_ = "";
                this.bitField0_ &= -3;
                // In plain-list mode the list is replaced and bit 0x4 (mask -5, i.e. ~0x4)
                // cleared, so the next change copies again instead of reusing the old list.
                if (this.totalreportBuilder_ == null) {
                    this.totalreport_ = Collections.emptyList();
                    this.bitField0_ &= -5;
                } else {
                    this.totalreportBuilder_.clear();
                }
                if (this.successreportBuilder_ == null) {
                    this.successreport_ = Collections.emptyList();
                    this.bitField0_ &= -9;
                } else {
                    this.successreportBuilder_.clear();
                }
                return this;
            }

            /**
             * Copies by building a partial message and merging it into a new builder; missing
             * required fields are carried over, not rejected.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return TypeReport.Msg_TypeReport.getDescriptor();
            }

            public TypeReport.Msg_TypeReport getDefaultInstanceForType() {
                return TypeReport.Msg_TypeReport.getDefaultInstance();
            }

            /**
             * Throws an unchecked UninitializedMessageException when a required field is missing
             * anywhere in the tree.
             */
            public TypeReport.Msg_TypeReport build() {
                TypeReport.Msg_TypeReport result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Used by parsing: the same check as build(), but reported as
             * InvalidProtocolBufferException so parse methods throw the checked parse error.
             */
            private TypeReport.Msg_TypeReport buildParsed() throws InvalidProtocolBufferException
            {
                TypeReport.Msg_TypeReport result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
                }
                return result;
            }

            /**
             * Builds without checking required fields; lists are handed to the new message rather
             * than copied.
             */
            public TypeReport.Msg_TypeReport buildPartial() {
                TypeReport.Msg_TypeReport result = new TypeReport.Msg_TypeReport(this);
                // Only bits 0x1 and 0x2 are carried over; the list-ownership bits mean nothing to
                // a built message.
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) == 1) {
                    to_bitField0_ |= 1;
                }
                // Copied whether or not it is set; with the bit clear the message reports it
                // absent and returns this value, 0 in a fresh builder.
                result.errorcode_ = this.errorcode_;
                if ((from_bitField0_ & 0x2) == 2) {
                    to_bitField0_ |= 2;
                }
                // Passes the same object, String or ByteString, so no conversion is done at build
                // time.
                result.msg_ = this.msg_;
                // Copy-on-write handoff: an owned mutable list is wrapped read-only and ownership
                // dropped, so a later add on this builder copies first and cannot change the built
                // message.
                if (this.totalreportBuilder_ == null) {
                    if ((this.bitField0_ & 0x4) == 4) {
                        // Example: add two entries, build, then add a third; the built message
                        // still has two, because clearing bit 0x4 here forces
                        // ensureTotalreportIsMutable to copy before the third add.
                        this.totalreport_ = Collections.unmodifiableList(this.totalreport_);
                        this.bitField0_ &= -5;
                    }
                    result.totalreport_ = this.totalreport_;
                } else {
                    // In field-builder mode the RepeatedFieldBuilder produces the list from its
                    // current messages and nested builders.
                    result.totalreport_ = this.totalreportBuilder_.build();
                }
                if (this.successreportBuilder_ == null) {
                    if ((this.bitField0_ & 0x8) == 8) {
                        this.successreport_ = Collections.unmodifiableList(this.successreport_);
                        this.bitField0_ &= -9;
                    }
                    result.successreport_ = this.successreport_;
                } else {
                    result.successreport_ = this.successreportBuilder_.build();
                }
                // The message gets only the scalar presence bits computed above.
                result.bitField0_ = to_bitField0_;
                // Marks this builder as built, as the base builder requires for parent change
                // tracking.
                onBuilt();
                return result;
            }

            /**
             * Takes the typed path when possible; any other message type goes through the base
             * class's reflective merge.
             */
            public Builder mergeFrom(Message other)
            {
                if ((other instanceof TypeReport.Msg_TypeReport))
                    return mergeFrom((TypeReport.Msg_TypeReport)other);
                super.mergeFrom(other);
                return this;
            }

            /**
             * Set scalars in other overwrite ours, unset ones leave ours alone, and list entries
             * are appended after ours, so duplicates are kept.
             */
            public Builder mergeFrom(TypeReport.Msg_TypeReport other)
            {
                // Identity check: merging the empty default instance changes nothing.
                if (other == TypeReport.Msg_TypeReport.getDefaultInstance()) return this;
                if (other.hasErrorcode()) {
                    // Example: ours holds errorcode 1 and other holds 7, so the result is 7; if
                    // other has no errorcode, ours stays 1.
                    setErrorcode(other.getErrorcode());
                }
                if (other.hasMsg()) {
                    setMsg(other.getMsg());
                }
                if (this.totalreportBuilder_ == null) {
                    if (!other.totalreport_.isEmpty()) {
                        // When ours is empty, other's list is shared rather than copied, and the
                        // ownership bit is cleared so a later change copies it first.
                        if (this.totalreport_.isEmpty()) {
                            this.totalreport_ = other.totalreport_;
                            this.bitField0_ &= -5;
                        } else {
                            // Ours already has entries, so a private copy is made first and
                            // other's entries appended: 2 existing plus 3 from other gives 5
                            // entries.
                            ensureTotalreportIsMutable();
                            this.totalreport_.addAll(other.totalreport_);
                        }
                        onChanged();
                    }
                } else if (!other.totalreport_.isEmpty()) {
                    // An empty field builder is dropped and replaced by other's list, which is
                    // cheaper than adding entries one by one.
                    if (this.totalreportBuilder_.isEmpty()) {
                        this.totalreportBuilder_.dispose();
                        this.totalreportBuilder_ = null;
                        this.totalreport_ = other.totalreport_;
                        this.bitField0_ &= -5;
                        // The field builder is recreated right away only when the library flag
                        // demands it; otherwise plain-list mode resumes.
                        this.totalreportBuilder_ = (GeneratedMessage.alwaysUseFieldBuilders ? getTotalreportFieldBuilder() : null);
                    } else {
                        // A non-empty field builder keeps its nested builders and appends other's
                        // messages after them.
                        this.totalreportBuilder_.addAllMessages(other.totalreport_);
                    }
                }

                // Same merge rules as totalreport, using bit 0x8 (mask -9, i.e. ~0x8) for list
                // ownership.
                if (this.successreportBuilder_ == null) {
                    if (!other.successreport_.isEmpty()) {
                        if (this.successreport_.isEmpty()) {
                            this.successreport_ = other.successreport_;
                            this.bitField0_ &= -9;
                        } else {
                            ensureSuccessreportIsMutable();
                            this.successreport_.addAll(other.successreport_);
                        }
                        onChanged();
                    }
                } else if (!other.successreport_.isEmpty()) {
                    if (this.successreportBuilder_.isEmpty()) {
                        this.successreportBuilder_.dispose();
                        this.successreportBuilder_ = null;
                        this.successreport_ = other.successreport_;
                        this.bitField0_ &= -9;
                        this.successreportBuilder_ = (GeneratedMessage.alwaysUseFieldBuilders ? getSuccessreportFieldBuilder() : null);
                    } else {
                        this.successreportBuilder_.addAllMessages(other.successreport_);
                    }
                }
                // Unknown fields from other are merged into ours so they still get written.
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Same rules as the message's isInitialized but not cached, since builder contents
             * keep changing.
             */
            public final boolean isInitialized()
            {
                if (!hasErrorcode()) {
                    return false;
                }
                for (int i = 0; i < getTotalreportCount(); i++) {
                    if (!getTotalreport(i).isInitialized()) {
                        return false;
                    }
                }
                for (int i = 0; i < getSuccessreportCount(); i++) {
                    if (!getSuccessreport(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * Reads tags until end of input; a repeated scalar tag overwrites the earlier value
             * and repeated list tags append.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException
            {
                // Starts from the unknown fields already held, so repeated merges keep
                // accumulating them.
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
                while (true) {
                    // A tag is (field number << 3) | wire type, and readTag returns 0 at the end
                    // of the input.
                    int tag = input.readTag();
                    switch (tag)
                    {
                        // Clean end of input: save the unknown fields and stop.
                        case 0:
                            this.setUnknownFields(unknownFields.build());
                            this.onChanged();
                            return this;
                        // Tag 8 is field 1 as a varint: (1<<3)|0.
                        case 8:
                            this.bitField0_ |= 1;
                            this.errorcode_ = input.readInt32();
                            break;
                        // Tag 18 is field 2, length-delimited: (2<<3)|2. The raw bytes are kept
                        // and decoded only when getMsg is called.
                        case 18:
                            this.bitField0_ |= 2;
                            this.msg_ = input.readBytes();
                            break;
                        // Tag 26 is field 3, length-delimited: (3<<3)|2; each occurrence is one
                        // nested entry.
                        case 26: {
                            TypeReport.Msg_TypeReport.Msg_TotalReport.Builder subBuilder = TypeReport.Msg_TypeReport.Msg_TotalReport.newBuilder();
                            input.readMessage(subBuilder, extensionRegistry);
                            // buildPartial skips the nested required-field check; buildParsed
                            // later checks the whole tree through isInitialized.
                            addTotalreport(subBuilder.buildPartial());
                            break;
                        }
                        // Tag 34 is field 4: (4<<3)|2, one success entry per occurrence.
                        case 34: {
                            TypeReport.Msg_TypeReport.Msg_SuccessReport.Builder subBuilder = TypeReport.Msg_TypeReport.Msg_SuccessReport.newBuilder();
                            input.readMessage(subBuilder, extensionRegistry);
                            addSuccessreport(subBuilder.buildPartial());
                            break;
                        }
                        // Unknown tags are stored so they can be written back; parseUnknownField
                        // returns false on an end-group tag, which ends this message.
                        default:
                            if (parseUnknownField(input, unknownFields, extensionRegistry, tag))
                                break;
                            this.setUnknownFields(unknownFields.build());
                            this.onChanged();

                            return this;
                        }
                }
            }

            public boolean hasErrorcode()
            {
                return (this.bitField0_ & 0x1) == 1;
            }

            public int getErrorcode() {
                return this.errorcode_;
            }

            /**
             * Setting any value, including 0, marks errorcode present.
             */
            public Builder setErrorcode(int value) {
                this.bitField0_ |= 1;
                this.errorcode_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears the presence bit and restores 0, so build() fails again until errorcode is
             * set.
             */
            public Builder clearErrorcode() {
                this.bitField0_ &= -2;
                this.errorcode_ = 0;
                onChanged();
                return this;
            }

            public boolean hasMsg() {
                return (this.bitField0_ & 0x2) == 2;
            }

            /**
             * Unlike the message getter, this caches the decoded string even from invalid UTF-8,
             * replacing the raw bytes.
             */
            public String getMsg() {
                Object ref = this.msg_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString)ref).toStringUtf8();
                    this.msg_ = s;
                    return s;
                }
                return (String)ref;
            }

            /**
             * Rejects null; an empty string is allowed and still counts as present.
             */
            public Builder setMsg(String value)
            {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.msg_ = value;
                onChanged();
                return this;
            }

            /**
             * Restores the default value from the default instance, which is the empty string.
             */
            public Builder clearMsg() {
                this.bitField0_ &= -3;
                this.msg_ = TypeReport.Msg_TypeReport.getDefaultInstance().getMsg();
                onChanged();
                return this;
            }

            /**
             * Package-private raw setter that stores bytes undecoded and does not check for null.
             */
            void setMsg(ByteString value) {
                this.bitField0_ |= 2;
                this.msg_ = value;
                onChanged();
            }

            /**
             * Copy-on-write: copies into a new ArrayList only when bit 0x4 is clear, so the shared
             * empty list or a list handed to a built message is never changed in place.
             */
            private void ensureTotalreportIsMutable()
            {
                if ((this.bitField0_ & 0x4) != 4) {
                    this.totalreport_ = new ArrayList(this.totalreport_);
                    this.bitField0_ |= 4;
                }
            }

            /**
             * The read-only view wraps the live list, so later builder changes show through it
             * unless a copy is made first.
             */
            public List<TypeReport.Msg_TypeReport.Msg_TotalReport> getTotalreportList()
            {
                if (this.totalreportBuilder_ == null) {
                    return Collections.unmodifiableList(this.totalreport_);
                }
                return this.totalreportBuilder_.getMessageList();
            }

            /**
             * Counts whichever store is active, the plain list or the field builder.
             */
            public int getTotalreportCount()
            {
                if (this.totalreportBuilder_ == null) {
                    return this.totalreport_.size();
                }
                return this.totalreportBuilder_.getCount();
            }

            /**
             * Index must be in 0..count-1; either store throws on a bad index.
             */
            public TypeReport.Msg_TypeReport.Msg_TotalReport getTotalreport(int index) {
                if (this.totalreportBuilder_ == null) {
                    return (TypeReport.Msg_TypeReport.Msg_TotalReport)this.totalreport_.get(index);
                }
                return (TypeReport.Msg_TypeReport.Msg_TotalReport)this.totalreportBuilder_.getMessage(index);
            }

            /**
             * Replaces the entry at index; null is rejected in plain-list mode before the list is
             * copied.
             */
            public Builder setTotalreport(int index, TypeReport.Msg_TypeReport.Msg_TotalReport value) {
                if (this.totalreportBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureTotalreportIsMutable();
                    this.totalreport_.set(index, value);
                    onChanged();
                } else {
                    this.totalreportBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * Builds the given nested builder first, so it throws if that entry lacks softtype or
             * totalno.
             */
            public Builder setTotalreport(int index, TypeReport.Msg_TypeReport.Msg_TotalReport.Builder builderForValue)
            {
                if (this.totalreportBuilder_ == null) {
                    ensureTotalreportIsMutable();
                    this.totalreport_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    this.totalreportBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends at the end; the stream parser uses this for every field-3 record it reads.
             */
            public Builder addTotalreport(TypeReport.Msg_TypeReport.Msg_TotalReport value) {
                if (this.totalreportBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureTotalreportIsMutable();
                    this.totalreport_.add(value);
                    onChanged();
                } else {
                    this.totalreportBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * Inserts at index, shifting later entries right; index may equal the count to append.
             */
            public Builder addTotalreport(int index, TypeReport.Msg_TypeReport.Msg_TotalReport value) {
                if (this.totalreportBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureTotalreportIsMutable();
                    this.totalreport_.add(index, value);
                    onChanged();
                } else {
                    this.totalreportBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * Appends builderForValue.build(), which throws when a required field of the entry is
             * missing.
             */
            public Builder addTotalreport(TypeReport.Msg_TypeReport.Msg_TotalReport.Builder builderForValue)
            {
                if (this.totalreportBuilder_ == null) {
                    ensureTotalreportIsMutable();
                    this.totalreport_.add(builderForValue.build());
                    onChanged();
                } else {
                    this.totalreportBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addTotalreport(int index, TypeReport.Msg_TypeReport.Msg_TotalReport.Builder builderForValue)
            {
                if (this.totalreportBuilder_ == null) {
                    ensureTotalreportIsMutable();
                    this.totalreport_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    this.totalreportBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends every value in order through the base-class helper after taking a private
             * copy of the list.
             */
            public Builder addAllTotalreport(Iterable<? extends TypeReport.Msg_TypeReport.Msg_TotalReport> values)
            {
                if (this.totalreportBuilder_ == null) {
                    ensureTotalreportIsMutable();
                    GeneratedMessage.Builder.addAll(values, this.totalreport_);
                    onChanged();
                } else {
                    this.totalreportBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * Drops all entries; in plain-list mode the list is swapped for the shared empty list
             * and ownership cleared.
             */
            public Builder clearTotalreport()
            {
                if (this.totalreportBuilder_ == null) {
                    this.totalreport_ = Collections.emptyList();
                    this.bitField0_ &= -5;
                    onChanged();
                } else {
                    this.totalreportBuilder_.clear();
                }
                return this;
            }

            /**
             * Removes the entry at index after making a private copy, so a built message sharing
             * the old list is unaffected.
             */
            public Builder removeTotalreport(int index) {
                if (this.totalreportBuilder_ == null) {
                    ensureTotalreportIsMutable();
                    this.totalreport_.remove(index);
                    onChanged();
                } else {
                    this.totalreportBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Switches to field-builder mode and returns an editable builder for an existing
             * entry; changes to it appear in later builds.
             */
            public TypeReport.Msg_TypeReport.Msg_TotalReport.Builder getTotalreportBuilder(int index) {
                return (TypeReport.Msg_TypeReport.Msg_TotalReport.Builder)getTotalreportFieldBuilder().getBuilder(index);
            }

            /**
             * Returns the stored message in plain-list mode, or the live nested builder if one
             * exists for that index.
             */
            public TypeReport.Msg_TypeReport.Msg_TotalReportOrBuilder getTotalreportOrBuilder(int index) {
                if (this.totalreportBuilder_ == null) {
                    return (TypeReport.Msg_TypeReport.Msg_TotalReportOrBuilder)this.totalreport_.get(index);
                }
                return (TypeReport.Msg_TypeReport.Msg_TotalReportOrBuilder)this.totalreportBuilder_.getMessageOrBuilder(index);
            }

            /**
             * In field-builder mode the view reflects nested builders as they change.
             */
            public List<? extends TypeReport.Msg_TypeReport.Msg_TotalReportOrBuilder> getTotalreportOrBuilderList()
            {
                if (this.totalreportBuilder_ != null) {
                    return this.totalreportBuilder_.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.totalreport_);
            }

            /**
             * Appends a new empty entry and returns its builder; the entry stays uninitialized
             * until softtype and totalno are set on it.
             */
            public TypeReport.Msg_TypeReport.Msg_TotalReport.Builder addTotalreportBuilder() {
                return (TypeReport.Msg_TypeReport.Msg_TotalReport.Builder)getTotalreportFieldBuilder().addBuilder(TypeReport.Msg_TypeReport.Msg_TotalReport.getDefaultInstance());
            }

            public TypeReport.Msg_TypeReport.Msg_TotalReport.Builder addTotalreportBuilder(int index) {
                return (TypeReport.Msg_TypeReport.Msg_TotalReport.Builder)getTotalreportFieldBuilder().addBuilder(index, TypeReport.Msg_TypeReport.Msg_TotalReport.getDefaultInstance());
            }

            /**
             * Live list of nested builders, one per entry, creating them as needed.
             */
            public List<TypeReport.Msg_TypeReport.Msg_TotalReport.Builder> getTotalreportBuilderList()
            {
                return getTotalreportFieldBuilder().getBuilderList();
            }

            /**
             * Converts plain-list mode to field-builder mode once; all later list access goes
             * through the returned builder.
             */
            private RepeatedFieldBuilder<TypeReport.Msg_TypeReport.Msg_TotalReport, TypeReport.Msg_TypeReport.Msg_TotalReport.Builder, TypeReport.Msg_TypeReport.Msg_TotalReportOrBuilder> getTotalreportFieldBuilder()
            {
                if (this.totalreportBuilder_ == null) {
                    // Passes the current list with whether this builder owns it, so the field
                    // builder knows if it must copy before changing it.
                    this.totalreportBuilder_ = new RepeatedFieldBuilder(this.totalreport_, (this.bitField0_ & 0x4) == 4, getParentForChildren(), isClean());

                    // Nulled so no code reads the old list; each method checks totalreportBuilder_
                    // first for this reason.
                    this.totalreport_ = null;
                }
                return this.totalreportBuilder_;
            }

            /**
             * Same copy-on-write rule as totalreport, using bit 0x8 for successreport ownership.
             */
            private void ensureSuccessreportIsMutable()
            {
                if ((this.bitField0_ & 0x8) != 8) {
                    this.successreport_ = new ArrayList(this.successreport_);
                    this.bitField0_ |= 8;
                }
            }

            /**
             * Read-only view in plain-list mode, or the field builder's message list once that
             * mode is on.
             */
            public List<TypeReport.Msg_TypeReport.Msg_SuccessReport> getSuccessreportList()
            {
                if (this.successreportBuilder_ == null) {
                    return Collections.unmodifiableList(this.successreport_);
                }
                return this.successreportBuilder_.getMessageList();
            }

            public int getSuccessreportCount()
            {
                if (this.successreportBuilder_ == null) {
                    return this.successreport_.size();
                }
                return this.successreportBuilder_.getCount();
            }

            public TypeReport.Msg_TypeReport.Msg_SuccessReport getSuccessreport(int index) {
                if (this.successreportBuilder_ == null) {
                    return (TypeReport.Msg_TypeReport.Msg_SuccessReport)this.successreport_.get(index);
                }
                return (TypeReport.Msg_TypeReport.Msg_SuccessReport)this.successreportBuilder_.getMessage(index);
            }

            /**
             * Replaces the success entry at index; null is rejected in plain-list mode.
             */
            public Builder setSuccessreport(int index, TypeReport.Msg_TypeReport.Msg_SuccessReport value) {
                if (this.successreportBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSuccessreportIsMutable();
                    this.successreport_.set(index, value);
                    onChanged();
                } else {
                    this.successreportBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setSuccessreport(int index, TypeReport.Msg_TypeReport.Msg_SuccessReport.Builder builderForValue)
            {
                if (this.successreportBuilder_ == null) {
                    ensureSuccessreportIsMutable();
                    this.successreport_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    this.successreportBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends a success entry; the stream parser uses this for each field-4 record.
             */
            public Builder addSuccessreport(TypeReport.Msg_TypeReport.Msg_SuccessReport value) {
                if (this.successreportBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSuccessreportIsMutable();
                    this.successreport_.add(value);
                    onChanged();
                } else {
                    this.successreportBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addSuccessreport(int index, TypeReport.Msg_TypeReport.Msg_SuccessReport value) {
                if (this.successreportBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSuccessreportIsMutable();
                    this.successreport_.add(index, value);
                    onChanged();
                } else {
                    this.successreportBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addSuccessreport(TypeReport.Msg_TypeReport.Msg_SuccessReport.Builder builderForValue)
            {
                if (this.successreportBuilder_ == null) {
                    ensureSuccessreportIsMutable();
                    this.successreport_.add(builderForValue.build());
                    onChanged();
                } else {
                    this.successreportBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addSuccessreport(int index, TypeReport.Msg_TypeReport.Msg_SuccessReport.Builder builderForValue)
            {
                if (this.successreportBuilder_ == null) {
                    ensureSuccessreportIsMutable();
                    this.successreport_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    this.successreportBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends all values in order after taking a private copy.
             */
            public Builder addAllSuccessreport(Iterable<? extends TypeReport.Msg_TypeReport.Msg_SuccessReport> values)
            {
                if (this.successreportBuilder_ == null) {
                    ensureSuccessreportIsMutable();
                    GeneratedMessage.Builder.addAll(values, this.successreport_);
                    onChanged();
                } else {
                    this.successreportBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * Drops all success entries and clears ownership bit 0x8 (mask -9).
             */
            public Builder clearSuccessreport()
            {
                if (this.successreportBuilder_ == null) {
                    this.successreport_ = Collections.emptyList();
                    this.bitField0_ &= -9;
                    onChanged();
                } else {
                    this.successreportBuilder_.clear();
                }
                return this;
            }

            public Builder removeSuccessreport(int index) {
                if (this.successreportBuilder_ == null) {
                    ensureSuccessreportIsMutable();
                    this.successreport_.remove(index);
                    onChanged();
                } else {
                    this.successreportBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Enters field-builder mode and returns an editable builder for the entry at index.
             */
            public TypeReport.Msg_TypeReport.Msg_SuccessReport.Builder getSuccessreportBuilder(int index) {
                return (TypeReport.Msg_TypeReport.Msg_SuccessReport.Builder)getSuccessreportFieldBuilder().getBuilder(index);
            }

            public TypeReport.Msg_TypeReport.Msg_SuccessReportOrBuilder getSuccessreportOrBuilder(int index) {
                if (this.successreportBuilder_ == null) {
                    return (TypeReport.Msg_TypeReport.Msg_SuccessReportOrBuilder)this.successreport_.get(index);
                }
                return (TypeReport.Msg_TypeReport.Msg_SuccessReportOrBuilder)this.successreportBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends TypeReport.Msg_TypeReport.Msg_SuccessReportOrBuilder> getSuccessreportOrBuilderList()
            {
                if (this.successreportBuilder_ != null) {
                    return this.successreportBuilder_.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.successreport_);
            }

            /**
             * Appends an empty success entry and returns its builder; it lacks both required
             * fields until they are set.
             */
            public TypeReport.Msg_TypeReport.Msg_SuccessReport.Builder addSuccessreportBuilder() {
                return (TypeReport.Msg_TypeReport.Msg_SuccessReport.Builder)getSuccessreportFieldBuilder().addBuilder(TypeReport.Msg_TypeReport.Msg_SuccessReport.getDefaultInstance());
            }

            public TypeReport.Msg_TypeReport.Msg_SuccessReport.Builder addSuccessreportBuilder(int index) {
                return (TypeReport.Msg_TypeReport.Msg_SuccessReport.Builder)getSuccessreportFieldBuilder().addBuilder(index, TypeReport.Msg_TypeReport.Msg_SuccessReport.getDefaultInstance());
            }

            public List<TypeReport.Msg_TypeReport.Msg_SuccessReport.Builder> getSuccessreportBuilderList()
            {
                return getSuccessreportFieldBuilder().getBuilderList();
            }

            /**
             * One-time switch to field-builder mode for success entries, after which
             * successreport_ is null.
             */
            private RepeatedFieldBuilder<TypeReport.Msg_TypeReport.Msg_SuccessReport, TypeReport.Msg_TypeReport.Msg_SuccessReport.Builder, TypeReport.Msg_TypeReport.Msg_SuccessReportOrBuilder> getSuccessreportFieldBuilder()
            {
                if (this.successreportBuilder_ == null) {
                    this.successreportBuilder_ = new RepeatedFieldBuilder(this.successreport_, (this.bitField0_ & 0x8) == 8, getParentForChildren(), isClean());

                    this.successreport_ = null;
                }
                return this.successreportBuilder_;
            }
        }

        /**
         * Success-count entry with two required string fields, softtype (field 1) and successno
         * (field 2); the count is stored as text, not as a number.
         */
        public static final class Msg_SuccessReport extends GeneratedMessage
                implements TypeReport.Msg_TypeReport.Msg_SuccessReportOrBuilder
        {
            private static final Msg_SuccessReport defaultInstance;
            public static final int SOFTTYPE_FIELD_NUMBER = 1;
            /**
             * String or raw ByteString; parsing stores bytes and getSofttype decodes them lazily.
             */
            private Object softtype_;
            public static final int SUCCESSNO_FIELD_NUMBER = 2;
            private Object successno_;
            /**
             * Bit 0x1 marks softtype as set and 0x2 marks successno.
             */
            private int bitField0_;
            private byte memoizedIsInitialized = -1;
            private int memoizedSerializedSize = -1;
            private static final long serialVersionUID = 0L;

            private Msg_SuccessReport(Builder builder) { super(builder); }

            private Msg_SuccessReport(boolean noInit) {
            }

            public static Msg_SuccessReport getDefaultInstance() {
                return defaultInstance;
            }

            public Msg_SuccessReport getDefaultInstanceForType() {
                return defaultInstance; }

            public static final Descriptors.Descriptor getDescriptor() {
                return TypeReport.internal_static_com_ellatra_ald_data_Msg_TypeReport_Msg_SuccessReport_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
            {
                return TypeReport.internal_static_com_ellatra_ald_data_Msg_TypeReport_Msg_SuccessReport_fieldAccessorTable;
            }

            public boolean hasSofttype() {
                return (this.bitField0_ & 0x1) == 1;
            }

            /**
             * Decoded string replaces the bytes only when they are valid UTF-8, so invalid input
             * is written back byte for byte.
             */
            public String getSofttype() {
                Object ref = this.softtype_;
                if ((ref instanceof String)) {
                    return (String)ref;
                }
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    this.softtype_ = s;
                }
                return s;
            }

            /**
             * Encodes a String value once and keeps the ByteString for later size and write calls.
             */
            private ByteString getSofttypeBytes() {
                Object ref = this.softtype_;
                if ((ref instanceof String)) {
                    this.softtype_ = ByteString.copyFromUtf8((String)ref);
                    return (ByteString)this.softtype_;
                }
                return (ByteString)ref;
            }

            public boolean hasSuccessno() {
                return (this.bitField0_ & 0x2) == 2;
            }

            /**
             * Same lazy decoding and caching rule as getSofttype.
             */
            public String getSuccessno() {
                Object ref = this.successno_;
                if ((ref instanceof String)) {
                    return (String)ref;
                }
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    this.successno_ = s;
                }
                return s;
            }

            private ByteString getSuccessnoBytes() {
                Object ref = this.successno_;
                if ((ref instanceof String)) {
                    this.successno_ = ByteString.copyFromUtf8((String)ref);
                    return (ByteString)this.successno_;
                }
                return (ByteString)ref;
            }

            private void initFields() {
                this.softtype_ = "";
                this.successno_ = "";
            }

            /**
             * Both fields are required; the answer is cached in memoizedIsInitialized, where -1
             * means not yet checked.
             */
            public final boolean isInitialized() {
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized != -1) {
                    return isInitialized == 1;
                }
                if (!hasSofttype()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
                if (!hasSuccessno()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
                this.memoizedIsInitialized = 1;
                return true;
            }

            /**
             * Writes softtype with tag 10 and successno with tag 18, each as length-prefixed
             * bytes, then unknown fields.
             */
            public void writeTo(CodedOutputStream output)
                    throws IOException
            {
                getSerializedSize();
                if ((this.bitField0_ & 0x1) == 1) {
                    output.writeBytes(1, getSofttypeBytes());
                }
                if ((this.bitField0_ & 0x2) == 2) {
                    output.writeBytes(2, getSuccessnoBytes());
                }
                getUnknownFields().writeTo(output);
            }

            /**
             * Example: softtype "x" gives 1+1+1=3 bytes and successno "7" also 3, so the entry is
             * 6 bytes; its parent adds 2 more for tag and length.
             */
            public int getSerializedSize()
            {
                int size = this.memoizedSerializedSize;
                if (size != -1) {
                    return size;
                }
                size = 0;
                if ((this.bitField0_ & 0x1) == 1) {
                    size += CodedOutputStream.computeBytesSize(1, getSofttypeBytes());
                }
                if ((this.bitField0_ & 0x2) == 2) {
                    size += CodedOutputStream.computeBytesSize(2, getSuccessnoBytes());
                }
                size += getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }

            protected Object writeReplace()
                    throws ObjectStreamException
            {
                return super.writeReplace();
            }

            /**
             * Parses one entry and fails if softtype or successno is missing.
             */
            public static Msg_SuccessReport parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return ((Builder)newBuilder().mergeFrom(data)).buildParsed();
            }

            public static Msg_SuccessReport parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
            {
                return ((Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
            }

            public static Msg_SuccessReport parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return ((Builder)newBuilder().mergeFrom(data)).buildParsed();
            }

            public static Msg_SuccessReport parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
            {
                return ((Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
            }

            public static Msg_SuccessReport parseFrom(InputStream input) throws IOException {
                return ((Builder)newBuilder().mergeFrom(input)).buildParsed();
            }

            public static Msg_SuccessReport parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
            {
                return ((Builder)newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
            }

            /**
             * Returns null when the stream ends before a length prefix.
             */
            public static Msg_SuccessReport parseDelimitedFrom(InputStream input) throws IOException
            {
                Builder builder = newBuilder();
                if (builder.mergeDelimitedFrom(input)) {
                    return builder.buildParsed();
                }
                return null;
            }

            public static Msg_SuccessReport parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
            {
                Builder builder = newBuilder();
                if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                    return builder.buildParsed();
                }
                return null;
            }

            public static Msg_SuccessReport parseFrom(CodedInputStream input) throws IOException {
                return ((Builder)newBuilder().mergeFrom(input)).buildParsed();
            }

            public static Msg_SuccessReport parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
            {
                return ((Builder)newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
            }

            /**
             * Empty builder; build() fails until both fields are set.
             */
            public static Builder newBuilder() { return Builder.create(); }


            public Builder newBuilderForType() {
                return newBuilder();
            }

            public static Builder newBuilder(Msg_SuccessReport prototype) {
                return newBuilder().mergeFrom(prototype);
            }

            public Builder toBuilder() {
                return newBuilder(this);
            }

            protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
            {
                Builder builder = new Builder(parent);
                return builder;
            }

            static {
                // Default instance with both fields empty and both presence bits clear.
                defaultInstance = new Msg_SuccessReport(true);
                defaultInstance.initFields();
            }

            /**
             * Mutable form of the success entry; setters set presence bits and buildPartial copies
             * them.
             */
            public static final class Builder extends GeneratedMessage.Builder<TypeReport.Msg_TypeReport.Msg_SuccessReport.Builder>
                    implements TypeReport.Msg_TypeReport.Msg_SuccessReportOrBuilder
            {
                private int bitField0_;
                private Object softtype_ = "";
                private Object successno_ = "";

                public static final Descriptors.Descriptor getDescriptor() { return TypeReport.internal_static_com_ellatra_ald_data_Msg_TypeReport_Msg_SuccessReport_descriptor;
                }

                protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
                {
                    return TypeReport.internal_static_com_ellatra_ald_data_Msg_TypeReport_Msg_SuccessReport_fieldAccessorTable;
                }

                private Builder() {
                    maybeForceBuilderInitialization();
                }

                private Builder(GeneratedMessage.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessage.alwaysUseFieldBuilders);
                }

                private static Builder create()
                {
                    return new Builder();
                }

                /**
                 * Resets both fields to empty and clears bits 0x1 (mask -2) and 0x2 (mask -3).
                 */
                public Builder clear() {
                    super.clear();
                    this.softtype_ = "";
                    this.bitField0_ &= -2;
                    this.successno_ = "";
                    this.bitField0_ &= -3;
                    return this;
                }

                public Builder clone() {
                    return create().mergeFrom(buildPartial());
                }

                public Descriptors.Descriptor getDescriptorForType() {
                    return TypeReport.Msg_TypeReport.Msg_SuccessReport.getDescriptor();
                }

                public TypeReport.Msg_TypeReport.Msg_SuccessReport getDefaultInstanceForType() {
                    return TypeReport.Msg_TypeReport.Msg_SuccessReport.getDefaultInstance();
                }

                /**
                 * Throws UninitializedMessageException unless both fields are set.
                 */
                public TypeReport.Msg_TypeReport.Msg_SuccessReport build() {
                    TypeReport.Msg_TypeReport.Msg_SuccessReport result = buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }

                private TypeReport.Msg_TypeReport.Msg_SuccessReport buildParsed() throws InvalidProtocolBufferException
                {
                    TypeReport.Msg_TypeReport.Msg_SuccessReport result = buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
                    }
                    return result;
                }

                /**
                 * Copies presence bits and the stored objects as they are; no required-field
                 * check.
                 */
                public TypeReport.Msg_TypeReport.Msg_SuccessReport buildPartial() {
                    TypeReport.Msg_TypeReport.Msg_SuccessReport result = new TypeReport.Msg_TypeReport.Msg_SuccessReport(this);
                    int from_bitField0_ = this.bitField0_;
                    int to_bitField0_ = 0;
                    if ((from_bitField0_ & 0x1) == 1) {
                        to_bitField0_ |= 1;
                    }
                    result.softtype_ = this.softtype_;
                    if ((from_bitField0_ & 0x2) == 2) {
                        to_bitField0_ |= 2;
                    }
                    result.successno_ = this.successno_;
                    result.bitField0_ = to_bitField0_;
                    onBuilt();
                    return result;
                }

                public Builder mergeFrom(Message other)
                {
                    if ((other instanceof TypeReport.Msg_TypeReport.Msg_SuccessReport))
                        return mergeFrom((TypeReport.Msg_TypeReport.Msg_SuccessReport)other);
                    super.mergeFrom(other);
                    return this;
                }

                /**
                 * Set fields in other overwrite ours; unset ones leave ours; the default instance
                 * is skipped by identity.
                 */
                public Builder mergeFrom(TypeReport.Msg_TypeReport.Msg_SuccessReport other)
                {
                    if (other == TypeReport.Msg_TypeReport.Msg_SuccessReport.getDefaultInstance()) return this;
                    if (other.hasSofttype()) {
                        setSofttype(other.getSofttype());
                    }
                    if (other.hasSuccessno()) {
                        setSuccessno(other.getSuccessno());
                    }
                    mergeUnknownFields(other.getUnknownFields());
                    return this;
                }

                /**
                 * Not cached: both required fields must be set at the moment of the call.
                 */
                public final boolean isInitialized()
                {
                    return (hasSofttype()) && (hasSuccessno());
                }

                /**
                 * Reads tags until 0 or an end-group tag; a repeated field tag keeps the last
                 * value read.
                 */
                public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws IOException
                {
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
                    while (true) {
                        int tag = input.readTag();
                        switch (tag)
                        {
                            case 0:
                                this.setUnknownFields(unknownFields.build());
                                this.onChanged();
                                return this;
                            // Tag 10 is field 1, length-delimited: (1<<3)|2.
                            case 10:
                                this.bitField0_ |= 1;
                                this.softtype_ = input.readBytes();
                                break;
                            // Tag 18 is field 2, length-delimited: (2<<3)|2.
                            case 18:
                                this.bitField0_ |= 2;
                                this.successno_ = input.readBytes();
                                break;
                            // Unknown tags are stored for writing back; a false result from
                            // parseUnknownField ends the message.
                            default:
                                if (parseUnknownField(input, unknownFields, extensionRegistry, tag))
                                    break;
                                this.setUnknownFields(unknownFields.build());
                                this.onChanged();

                                return this;
                            }
                    }
                }

                public boolean hasSofttype()
                {
                    return (this.bitField0_ & 0x1) == 1;
                }

                /**
                 * Always replaces raw bytes with the decoded string, even when they are not valid
                 * UTF-8.
                 */
                public String getSofttype() {
                    Object ref = this.softtype_;
                    if (!(ref instanceof String)) {
                        String s = ((ByteString)ref).toStringUtf8();
                        this.softtype_ = s;
                        return s;
                    }
                    return (String)ref;
                }

                /**
                 * Rejects null; an empty string still satisfies the required check.
                 */
                public Builder setSofttype(String value)
                {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.bitField0_ |= 1;
                    this.softtype_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * Restores the empty default and clears the bit, so build() fails until softtype
                 * is set again.
                 */
                public Builder clearSofttype() {
                    this.bitField0_ &= -2;
                    this.softtype_ = TypeReport.Msg_TypeReport.Msg_SuccessReport.getDefaultInstance().getSofttype();
                    onChanged();
                    return this;
                }

                /**
                 * Package-private raw setter with no null check; bytes stay undecoded until read.
                 */
                void setSofttype(ByteString value) {
                    this.bitField0_ |= 1;
                    this.softtype_ = value;
                    onChanged();
                }

                public boolean hasSuccessno() {
                    return (this.bitField0_ & 0x2) == 2;
                }

                public String getSuccessno() {
                    Object ref = this.successno_;
                    if (!(ref instanceof String)) {
                        String s = ((ByteString)ref).toStringUtf8();
                        this.successno_ = s;
                        return s;
                    }
                    return (String)ref;
                }

                /**
                 * Rejects null and marks successno present.
                 */
                public Builder setSuccessno(String value)
                {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.bitField0_ |= 2;
                    this.successno_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * Clears successno back to the default's empty value and its presence bit.
                 */
                public Builder clearSuccessno() {
                    this.bitField0_ &= -3;
                    this.successno_ = TypeReport.Msg_TypeReport.Msg_SuccessReport.getDefaultInstance().getSuccessno();
                    onChanged();
                    return this;
                }

                void setSuccessno(ByteString value) {
                    this.bitField0_ |= 2;
                    this.successno_ = value;
                    onChanged();
                }
            }
        }

        /**
         * Read view shared by Msg_SuccessReport and its Builder, so code can read either without
         * building.
         */
        public static abstract interface Msg_SuccessReportOrBuilder extends MessageOrBuilder
        {
            public abstract boolean hasSofttype();

            public abstract String getSofttype();

            public abstract boolean hasSuccessno();

            public abstract String getSuccessno();
        }

        /**
         * Total-count entry with two required string fields, softtype (field 1) and totalno (field
         * 2), laid out like the success entry.
         */
        public static final class Msg_TotalReport extends GeneratedMessage
                implements TypeReport.Msg_TypeReport.Msg_TotalReportOrBuilder
        {
            private static final Msg_TotalReport defaultInstance;
            public static final int SOFTTYPE_FIELD_NUMBER = 1;
            private Object softtype_;
            public static final int TOTALNO_FIELD_NUMBER = 2;
            /**
             * String or raw ByteString, decoded lazily by getTotalno.
             */
            private Object totalno_;
            private int bitField0_;
            private byte memoizedIsInitialized = -1;
            private int memoizedSerializedSize = -1;
            private static final long serialVersionUID = 0L;

            private Msg_TotalReport(Builder builder) { super(builder); }

            private Msg_TotalReport(boolean noInit) {
            }

            public static Msg_TotalReport getDefaultInstance() {
                return defaultInstance;
            }

            public Msg_TotalReport getDefaultInstanceForType() {
                return defaultInstance; }

            public static final Descriptors.Descriptor getDescriptor() {
                return TypeReport.internal_static_com_ellatra_ald_data_Msg_TypeReport_Msg_TotalReport_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
            {
                return TypeReport.internal_static_com_ellatra_ald_data_Msg_TypeReport_Msg_TotalReport_fieldAccessorTable;
            }

            public boolean hasSofttype() {
                return (this.bitField0_ & 0x1) == 1;
            }

            /**
             * Caches the decoded string only for valid UTF-8, keeping invalid bytes for exact
             * rewriting.
             */
            public String getSofttype() {
                Object ref = this.softtype_;
                if ((ref instanceof String)) {
                    return (String)ref;
                }
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    this.softtype_ = s;
                }
                return s;
            }

            private ByteString getSofttypeBytes() {
                Object ref = this.softtype_;
                if ((ref instanceof String)) {
                    this.softtype_ = ByteString.copyFromUtf8((String)ref);
                    return (ByteString)this.softtype_;
                }
                return (ByteString)ref;
            }

            public boolean hasTotalno() {
                return (this.bitField0_ & 0x2) == 2;
            }

            /**
             * Same lazy decode-and-cache rule as getSofttype.
             */
            public String getTotalno() {
                Object ref = this.totalno_;
                if ((ref instanceof String)) {
                    return (String)ref;
                }
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    this.totalno_ = s;
                }
                return s;
            }

            private ByteString getTotalnoBytes() {
                Object ref = this.totalno_;
                if ((ref instanceof String)) {
                    this.totalno_ = ByteString.copyFromUtf8((String)ref);
                    return (ByteString)this.totalno_;
                }
                return (ByteString)ref;
            }

            private void initFields() {
                this.softtype_ = "";
                this.totalno_ = "";
            }

            /**
             * Both softtype and totalno are required; the result is cached after the first call.
             */
            public final boolean isInitialized() {
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized != -1) {
                    return isInitialized == 1;
                }
                if (!hasSofttype()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
                if (!hasTotalno()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
                this.memoizedIsInitialized = 1;
                return true;
            }

            /**
             * Writes tag 10 for softtype and tag 18 for totalno, then unknown fields.
             */
            public void writeTo(CodedOutputStream output)
                    throws IOException
            {
                getSerializedSize();
                if ((this.bitField0_ & 0x1) == 1) {
                    output.writeBytes(1, getSofttypeBytes());
                }
                if ((this.bitField0_ & 0x2) == 2) {
                    output.writeBytes(2, getTotalnoBytes());
                }
                getUnknownFields().writeTo(output);
            }

            /**
             * Example: softtype "abc" gives 1+1+3=5 bytes and totalno "12" gives 1+1+2=4, 9 in
             * all; inside the report this entry costs 11.
             */
            public int getSerializedSize()
            {
                int size = this.memoizedSerializedSize;
                if (size != -1) {
                    return size;
                }
                size = 0;
                if ((this.bitField0_ & 0x1) == 1) {
                    size += CodedOutputStream.computeBytesSize(1, getSofttypeBytes());
                }
                if ((this.bitField0_ & 0x2) == 2) {
                    size += CodedOutputStream.computeBytesSize(2, getTotalnoBytes());
                }
                size += getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }

            protected Object writeReplace()
                    throws ObjectStreamException
            {
                return super.writeReplace();
            }

            /**
             * Parses one entry; a missing softtype or totalno raises
             * InvalidProtocolBufferException.
             */
            public static Msg_TotalReport parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return ((Builder)newBuilder().mergeFrom(data)).buildParsed();
            }

            public static Msg_TotalReport parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
            {
                return ((Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
            }

            public static Msg_TotalReport parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return ((Builder)newBuilder().mergeFrom(data)).buildParsed();
            }

            public static Msg_TotalReport parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
            {
                return ((Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
            }

            public static Msg_TotalReport parseFrom(InputStream input) throws IOException {
                return ((Builder)newBuilder().mergeFrom(input)).buildParsed();
            }

            public static Msg_TotalReport parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
            {
                return ((Builder)newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
            }

            /**
             * Null when the stream ends cleanly before the next length prefix.
             */
            public static Msg_TotalReport parseDelimitedFrom(InputStream input) throws IOException
            {
                Builder builder = newBuilder();
                if (builder.mergeDelimitedFrom(input)) {
                    return builder.buildParsed();
                }
                return null;
            }

            public static Msg_TotalReport parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
            {
                Builder builder = newBuilder();
                if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                    return builder.buildParsed();
                }
                return null;
            }

            public static Msg_TotalReport parseFrom(CodedInputStream input) throws IOException {
                return ((Builder)newBuilder().mergeFrom(input)).buildParsed();
            }

            public static Msg_TotalReport parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
            {
                return ((Builder)newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
            }

            public static Builder newBuilder() { return Builder.create(); }


            public Builder newBuilderForType() {
                return newBuilder();
            }

            public static Builder newBuilder(Msg_TotalReport prototype) {
                return newBuilder().mergeFrom(prototype);
            }

            public Builder toBuilder() {
                return newBuilder(this);
            }

            protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
            {
                Builder builder = new Builder(parent);
                return builder;
            }

            static {
                // Default instance with empty fields and no presence bits.
                defaultInstance = new Msg_TotalReport(true);
                defaultInstance.initFields();
            }

            /**
             * Mutable form of the total entry, matching the success builder field for field.
             */
            public static final class Builder extends GeneratedMessage.Builder<TypeReport.Msg_TypeReport.Msg_TotalReport.Builder>
                    implements TypeReport.Msg_TypeReport.Msg_TotalReportOrBuilder
            {
                private int bitField0_;
                private Object softtype_ = "";
                private Object totalno_ = "";

                public static final Descriptors.Descriptor getDescriptor() { return TypeReport.internal_static_com_ellatra_ald_data_Msg_TypeReport_Msg_TotalReport_descriptor;
                }

                protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
                {
                    return TypeReport.internal_static_com_ellatra_ald_data_Msg_TypeReport_Msg_TotalReport_fieldAccessorTable;
                }

                private Builder() {
                    maybeForceBuilderInitialization();
                }

                private Builder(GeneratedMessage.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessage.alwaysUseFieldBuilders);
                }

                private static Builder create()
                {
                    return new Builder();
                }

                /**
                 * Clears both fields and presence bits; unknown fields are cleared by
                 * super.clear().
                 */
                public Builder clear() {
                    super.clear();
                    this.softtype_ = "";
                    this.bitField0_ &= -2;
                    this.totalno_ = "";
                    this.bitField0_ &= -3;
                    return this;
                }

                public Builder clone() {
                    return create().mergeFrom(buildPartial());
                }

                public Descriptors.Descriptor getDescriptorForType() {
                    return TypeReport.Msg_TypeReport.Msg_TotalReport.getDescriptor();
                }

                public TypeReport.Msg_TypeReport.Msg_TotalReport getDefaultInstanceForType() {
                    return TypeReport.Msg_TypeReport.Msg_TotalReport.getDefaultInstance();
                }

                /**
                 * Throws unless both softtype and totalno are set.
                 */
                public TypeReport.Msg_TypeReport.Msg_TotalReport build() {
                    TypeReport.Msg_TypeReport.Msg_TotalReport result = buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }

                private TypeReport.Msg_TypeReport.Msg_TotalReport buildParsed() throws InvalidProtocolBufferException
                {
                    TypeReport.Msg_TypeReport.Msg_TotalReport result = buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
                    }
                    return result;
                }

                /**
                 * Copies both stored objects and presence bits without a required-field check.
                 */
                public TypeReport.Msg_TypeReport.Msg_TotalReport buildPartial() {
                    TypeReport.Msg_TypeReport.Msg_TotalReport result = new TypeReport.Msg_TypeReport.Msg_TotalReport(this);
                    int from_bitField0_ = this.bitField0_;
                    int to_bitField0_ = 0;
                    if ((from_bitField0_ & 0x1) == 1) {
                        to_bitField0_ |= 1;
                    }
                    result.softtype_ = this.softtype_;
                    if ((from_bitField0_ & 0x2) == 2) {
                        to_bitField0_ |= 2;
                    }
                    result.totalno_ = this.totalno_;
                    result.bitField0_ = to_bitField0_;
                    onBuilt();
                    return result;
                }

                public Builder mergeFrom(Message other)
                {
                    if ((other instanceof TypeReport.Msg_TypeReport.Msg_TotalReport))
                        return mergeFrom((TypeReport.Msg_TypeReport.Msg_TotalReport)other);
                    super.mergeFrom(other);
                    return this;
                }

                /**
                 * Overwrites with each field set in other and merges unknown fields.
                 */
                public Builder mergeFrom(TypeReport.Msg_TypeReport.Msg_TotalReport other)
                {
                    if (other == TypeReport.Msg_TypeReport.Msg_TotalReport.getDefaultInstance()) return this;
                    if (other.hasSofttype()) {
                        setSofttype(other.getSofttype());
                    }
                    if (other.hasTotalno()) {
                        setTotalno(other.getTotalno());
                    }
                    mergeUnknownFields(other.getUnknownFields());
                    return this;
                }

                public final boolean isInitialized()
                {
                    return (hasSofttype()) && (hasTotalno());
                }

                /**
                 * Stream merge: tag 10 sets softtype, tag 18 sets totalno, and anything else goes
                 * to the unknown fields.
                 */
                public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws IOException
                {
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
                    while (true) {
                        int tag = input.readTag();
                        switch (tag)
                        {
                            case 0:
                                this.setUnknownFields(unknownFields.build());
                                this.onChanged();
                                return this;
                            case 10:
                                this.bitField0_ |= 1;
                                this.softtype_ = input.readBytes();
                                break;
                            case 18:
                                this.bitField0_ |= 2;
                                this.totalno_ = input.readBytes();
                                break;
                            default:
                                if (parseUnknownField(input, unknownFields, extensionRegistry, tag))
                                    break;
                                this.setUnknownFields(unknownFields.build());
                                this.onChanged();

                                return this;
                            }
                    }
                }

                public boolean hasSofttype()
                {
                    return (this.bitField0_ & 0x1) == 1;
                }

                /**
                 * Replaces raw bytes with the decoded string on first read.
                 */
                public String getSofttype() {
                    Object ref = this.softtype_;
                    if (!(ref instanceof String)) {
                        String s = ((ByteString)ref).toStringUtf8();
                        this.softtype_ = s;
                        return s;
                    }
                    return (String)ref;
                }

                /**
                 * Rejects null; sets presence bit 0x1.
                 */
                public Builder setSofttype(String value)
                {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.bitField0_ |= 1;
                    this.softtype_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * Clears presence bit 0x1 and restores the empty default.
                 */
                public Builder clearSofttype() {
                    this.bitField0_ &= -2;
                    this.softtype_ = TypeReport.Msg_TypeReport.Msg_TotalReport.getDefaultInstance().getSofttype();
                    onChanged();
                    return this;
                }

                void setSofttype(ByteString value) {
                    this.bitField0_ |= 1;
                    this.softtype_ = value;
                    onChanged();
                }

                public boolean hasTotalno() {
                    return (this.bitField0_ & 0x2) == 2;
                }

                public String getTotalno() {
                    Object ref = this.totalno_;
                    if (!(ref instanceof String)) {
                        String s = ((ByteString)ref).toStringUtf8();
                        this.totalno_ = s;
                        return s;
                    }
                    return (String)ref;
                }

                /**
                 * Rejects null; sets presence bit 0x2.
                 */
                public Builder setTotalno(String value)
                {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.bitField0_ |= 2;
                    this.totalno_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * Clears presence bit 0x2 (mask -3) and restores the empty default.
                 */
                public Builder clearTotalno() {
                    this.bitField0_ &= -3;
                    this.totalno_ = TypeReport.Msg_TypeReport.Msg_TotalReport.getDefaultInstance().getTotalno();
                    onChanged();
                    return this;
                }

                void setTotalno(ByteString value) {
                    this.bitField0_ |= 2;
                    this.totalno_ = value;
                    onChanged();
                }
            }
        }

        /**
         * Read view shared by Msg_TotalReport and its Builder.
         */
        public static abstract interface Msg_TotalReportOrBuilder extends MessageOrBuilder
        {
            public abstract boolean hasSofttype();

            public abstract String getSofttype();

            public abstract boolean hasTotalno();

            public abstract String getTotalno();
        }
    }

    /**
     * Read view shared by Msg_TypeReport and its Builder; the list getters return read-only views
     * or shared lists, so callers change entries only through the Builder.
     */
    public static abstract interface Msg_TypeReportOrBuilder extends MessageOrBuilder
    {
        public abstract boolean hasErrorcode();

        public abstract int getErrorcode();

        public abstract boolean hasMsg();

        public abstract String getMsg();

        public abstract List<TypeReport.Msg_TypeReport.Msg_TotalReport> getTotalreportList();

        public abstract TypeReport.Msg_TypeReport.Msg_TotalReport getTotalreport(int index);

        public abstract int getTotalreportCount();

        public abstract List<? extends TypeReport.Msg_TypeReport.Msg_TotalReportOrBuilder> getTotalreportOrBuilderList();

        public abstract TypeReport.Msg_TypeReport.Msg_TotalReportOrBuilder getTotalreportOrBuilder(int index);

        public abstract List<TypeReport.Msg_TypeReport.Msg_SuccessReport> getSuccessreportList();

        public abstract TypeReport.Msg_TypeReport.Msg_SuccessReport getSuccessreport(int index);

        public abstract int getSuccessreportCount();

        public abstract List<? extends TypeReport.Msg_TypeReport.Msg_SuccessReportOrBuilder> getSuccessreportOrBuilderList();

        public abstract TypeReport.Msg_TypeReport.Msg_SuccessReportOrBuilder getSuccessreportOrBuilder(int index);
    }
}
