/*
 * Parcelable result variants built on BaseResult, each adding only the fields it needs and most
 * returning their own getKind byte; FlaggedReady and PartialReady keep their parent's. Variants
 * with fields write them after the parent's in writeToParcel, and their Parcel constructors read
 * them back in the same order. Any field added to one must therefore be appended in both places.
 * Constructors are package-private, so only code in app.result creates these. The base class maps
 * timing onto other getters: the delay is getCode and the duration is getLevel.
 */
package app.result;

import android.os.Parcel;

public abstract class Outcome extends BaseResult {
    
    
    Outcome(int what) {
        super(what);
        // Clears BaseResult's largeValues flag for every variant built from values; the Parcel
        // constructor leaves it to BaseResult's own reading.
        largeValues = false;
    }

    /**
     * For Progress this is start and for Timed the code; for example, Progress(what, 30, 100)
     * gives a delay of 30 and a duration of 100.
     */
    @Override
    public long getDelayMillis() {
        return getCode();
    }

    @Override
    public long getDurationMillis() {
        return getLevel();
    }



    Outcome(Parcel source) {
        super(source);
    }


    public static class Error extends Outcome {
        
        private final int errorCode;
        
        /**
         * 发生错误的异常
         */
        private final Throwable cause;
        
        
        Error(int what, int errorCode, Throwable cause) {
            super(what);
            this.errorCode = errorCode;
            this.cause = cause;
        }


        @Override
        public int getCode() {
            return errorCode;
        }

        @Override
        public Throwable getCause() {
            return cause;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // After the parent's fields come the error code and then the cause as a Serializable;
            // Failure appends its retry count after both.
            super.writeToParcel(dest, flags);
            dest.writeInt(errorCode);
            dest.writeSerializable(cause);
         
        }

        Error(Parcel source) {
            super(source);
            errorCode = source.readInt();
            // Reads in write order; the cause comes back as a deserialized copy, not the original
            // Throwable instance.
            cause = (Throwable) source.readSerializable();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        
        @Override
        public byte getKind() {
            // Kind -1; Failure overrides it with 5.
            return -1;
        }
    }
    
    
    public static class Flagged extends Outcome {
      
        private final boolean silent;
        
        private final int level;

        Flagged(int what,boolean silent, int level) {
            super(what);
            this.silent = silent;
            this.level = level;
        }

        @Override
        public int getLevel() {
            return level;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            // Stored as one byte, 1 for silent and 0 otherwise; any nonzero byte reads back as
            // true.
            dest.writeByte(silent ? (byte) 1 : (byte) 0);
            dest.writeInt(level);
        }

        @Override
        public boolean isSilent() {
            return silent;
        }

        Flagged(Parcel source) {
            super(source);
            silent = source.readByte() != 0;
            level = source.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        
        @Override
        public byte getKind() {
            return -3;
        }
    }

    /**
     * Adds only the Flaggable type and keeps Flagged's kind -3 and its parcel layout.
     */
    public static class FlaggedReady extends Flagged implements Flaggable {
        FlaggedReady(int what,boolean silent, int level) {
            super(what,silent, level);
        }
    }


    /**
     * Carries one code, which also serves as its delay through getDelayMillis; kind 3.
     */
    public static class Timed extends Outcome {
       
        private final int code;
        
        Timed(int what, int code) {
            super(what);
            this.code = code;
        }


        @Override
        public int getCode() {
            return code;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(code);
        }

        Timed(Parcel source) {
            super(source);
            code = source.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public byte getKind() {
            return 3;
        }
        
    }


    public static class Detailed extends Outcome {
        
        private final boolean enabled;
        
        private final int level;
        /**
         * 故障标题
         */
        private final String title;
        /**
         * 故障描述
         */
        private final String message;

        /**
         * Parcels enabled as a byte, then level, title and message; either string may be null,
         * since Parcel writeString and readString carry null.
         */
        Detailed(int what, boolean enabled, int level ,String title,String message) {
            super(what);
            this.enabled = enabled;
            this.level = level;
            this.title = title;
            this.message = message;
        }


        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getMessage() {
            return message;
        }

        @Override
        public int getLevel() {
            return level;
        }

        @Override
        public boolean isEnabled() {
            return enabled;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeByte(enabled ? (byte) 1 : (byte) 0);
            dest.writeInt(level);
            dest.writeString(title);
            dest.writeString(message);
        }
        
        Detailed(Parcel source) {
            super(source);
            enabled = source.readByte() != 0;
            level = source.readInt();
            title=source.readString();
            message=source.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }
        
        @Override
        public byte getKind() {
            return 2;
        }
    }




    public static class Progress extends Outcome  {
       
        private final int start;
        private final int end;

        /**
         * Copies what, start and end from another Progress; toProgress uses it to turn a Partial
         * into a plain Progress.
         */
        Progress(Progress another){
            this(another.getWhat(),another.getCode(),another.getLevel());
        }
        
        @Override
        public int getCode() {
            return start;
        }

        @Override
        public int getLevel() {
            return end;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(start);
            dest.writeInt(end);
        }

        Progress(int what,int start, int end) {
            super(what);
            this.start = start;
            this.end = end;
        }

        Progress(Parcel source) {
            super(source);
            this.start = source.readInt();
            this.end = source.readInt();
        }

        @Override
        public byte getKind() {
            return 1;
        }
        
    }


    public static class Partial extends Progress implements ProgressConvertible {
        
        Partial(int what,int start, int end) {
            super(what, start, end);
        }

        @Override
        public BaseResult toProgress() {
            // The copy keeps what, start and end but reports kind 1 instead of -4 and no longer
            // has the ProgressConvertible type.
            Outcome.Progress progress = new Outcome.Progress(this);
            return progress;
        }

        Partial(Parcel source) {
            super(source);
        }

        @Override
        public byte getKind() {
            return -4;
        }

    }


    /**
     * Adds only the Flaggable type; kind -4 and the parcel layout come from Partial.
     */
    public static class PartialReady extends Partial implements Flaggable {
        PartialReady(int what,int start, int end) {
            super(what,start, end);
        }
    }

    /**
     * Inherits Progress's fields and writeToParcel, differing only in kind -2.
     */
    public static class Queued extends Progress {
        Queued(int what, int start, int end) {
            super(what, start, end);
        }
        @Override
        public byte getKind() {
            return -2;
        }
    }

    public static class Failure extends Error {
       
        /**
         * 重试次数
         */
        private final int retryCount;
        
        
        /**
         * Kind 5; the parcel holds the Error fields followed by retryCount, read back in that
         * order by the Parcel constructor.
         */
        Failure( int what, int errorCode, Throwable cause,int retryCount) {
            super(what, errorCode, cause);
            this.retryCount = retryCount;
        }

        @Override
        public int getRetryCount() {
            return retryCount;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(retryCount);
        }

        Failure(Parcel source) {
            super(source);
            retryCount = source.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

       
        @Override
        public byte getKind() {
            return 5;
        }
    }
}
