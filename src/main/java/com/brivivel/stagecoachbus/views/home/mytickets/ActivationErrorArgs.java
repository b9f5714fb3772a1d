/*
 * Carries the settings for a ticket activation error dialog: message, header and button texts, an
 * icon resource, and flags for the retry button, the settings button, header hiding and
 * back-button styling. Instances come from the nested builder, whose setters each store one value
 * and return the builder so calls chain, and whose build passes everything to the constructor. The
 * class is Parcelable so it can travel in a Bundle. writeToParcel and the Parcel constructor must
 * handle the fields in the same order, and CREATOR rebuilds instances on the receiving side.
 */
package com.brivivel.stagecoachbus.views.home.mytickets;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;

public class ActivationErrorArgs implements Parcelable {

    String textArg;
    String textButton;
    String textHeader;
    boolean showRetry;
    boolean showGoToSettings;
    boolean hideHeader;
    /**
     * Drawable resource id, where 0 means no icon was given, because 0 is the default of an unset
     * builder field.
     */
    @DrawableRes
    int iconSource;
    boolean whiteBackButton;

    /**
     * The parameter order differs from the field order: the header text comes second and the
     * button text third, and whiteBackButton comes before hideHeader. Positional callers must
     * follow this signature rather than the field list.
     */
    public ActivationErrorArgs(String textArg, String textHeader, String textButton, boolean showRetry, boolean showGoToSettings, boolean whiteBackButton, boolean hideHeader, @DrawableRes int iconSource) {
        this.textArg = textArg;
        this.textHeader = textHeader;
        this.textButton = textButton;
        this.showRetry = showRetry;
        this.showGoToSettings = showGoToSettings;
        this.whiteBackButton = whiteBackButton;
        this.hideHeader = hideHeader;
        this.iconSource = iconSource;
    }

    public static ActivationErrorArgsBuilder builder() { return new ActivationErrorArgsBuilder(); }

    public String getTextArg() {
        return textArg;
    }

    public String getTextHeader() { return textHeader; }

    public String getTextButton() {
        return textButton;
    }

    public int getIconSource() {
        return iconSource;
    }

    public boolean isShowRetry() {
        return showRetry;
    }

    public boolean isShowGoToSettings() {
        return showGoToSettings;
    }

    public boolean isHideHeader() { return hideHeader; }

    public boolean isWhiteBackButton() { return whiteBackButton; }

    /**
     * Any field left unset keeps its Java default, so texts are null, flags are false and the icon
     * is 0.
     */
    public static class ActivationErrorArgsBuilder {
        private String textArg;
        private String textButton;
        private String textHeader;
        private boolean showRetry;
        private boolean showGoToSettings;
        private boolean hideHeader;
        private boolean whiteBackButton;
        @DrawableRes
        private int iconSource;

        ActivationErrorArgsBuilder() {
        }

        public ActivationErrorArgsBuilder textArg(String textArg) {
            this.textArg = textArg;
            return this;
        }

        public ActivationErrorArgsBuilder textHeader(String textHeader) {
            this.textHeader = textHeader;
            return this;
        }

        public ActivationErrorArgsBuilder textButton(String textButton) {
            this.textButton = textButton;
            return this;
        }

        public ActivationErrorArgsBuilder showRetry(boolean showRetry) {
            this.showRetry = showRetry;
            return this;
        }

        public ActivationErrorArgsBuilder showGoToSettings(boolean showGoToSettings) {
            this.showGoToSettings = showGoToSettings;
            return this;
        }

        public ActivationErrorArgsBuilder hideHeader(boolean hideHeader) {
            this.hideHeader = hideHeader;
            return this;
        }

        public ActivationErrorArgsBuilder iconSource(@DrawableRes int iconSource) {
            this.iconSource = iconSource;
            return this;
        }

        public ActivationErrorArgsBuilder whiteBackButton(boolean whiteBackButton) {
            this.whiteBackButton = whiteBackButton;
            return this;
        }

        /**
         * Arguments are passed in the constructor's order, which is why the header comes before
         * the button here.
         */
        public ActivationErrorArgs build() {
            return new ActivationErrorArgs(this.textArg, this.textHeader, this.textButton, this.showRetry, this.showGoToSettings, this.whiteBackButton, this.hideHeader, this.iconSource);
        }

        @Override
        public String toString() {
            return "ActivationErrorArgs.ActivationErrorArgsBuilder(textArg=" + this.textArg + ", textButton=" + this.textButton + ", showRetry=" + this.showRetry + ", showGoToSettings=" + this.showGoToSettings + ", hideHeader=" + this.hideHeader + ", iconSource=" + this.iconSource + ")";
        }
    }

    /**
     * Reads the values in exactly the sequence writeToParcel writes them. Each boolean comes back
     * from a byte, so a written 1 reads as true and a 0 as false. Reordering either side would
     * shift every later value; for example, a flag byte would be read as part of the int.
     */
    protected ActivationErrorArgs(Parcel in) {
        textArg = in.readString();
        textButton = in.readString();
        showRetry = in.readByte() != 0;
        showGoToSettings = in.readByte() != 0;
        whiteBackButton = in.readByte() != 0;
        hideHeader = in.readByte() != 0;
        iconSource = in.readInt();
        textHeader = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(textArg);
        dest.writeString(textButton);
        dest.writeByte((byte) (showRetry ? 1 : 0));
        dest.writeByte((byte) (showGoToSettings ? 1 : 0));
        dest.writeByte((byte) (whiteBackButton ? 1 : 0));
        dest.writeByte((byte) (hideHeader ? 1 : 0));
        // The header text is written last, after the icon id, and the Parcel constructor reads it
        // last to match.
        dest.writeInt(iconSource);
        dest.writeString(textHeader);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    /**
     * Android looks up this static field to unmarshal instances, and newArray supports typed array
     * creation.
     */
    public static final Creator<ActivationErrorArgs> CREATOR = new Creator<ActivationErrorArgs>() {
        @Override
        public ActivationErrorArgs createFromParcel(Parcel in) {
            return new ActivationErrorArgs(in);
        }

        @Override
        public ActivationErrorArgs[] newArray(int size) {
            return new ActivationErrorArgs[size];
        }
    };
}
