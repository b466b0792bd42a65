package unnamed;

/**
 * Immutable set of four contact-form flags, compared field by field.
 */
public final class CanSendState {

    public final boolean hasSentContactForm;
    public final boolean isNameValid;
    public final boolean isPhoneValid;
    public final boolean isEmailValid;

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CanSendState)) {
            return false;
        }
        CanSendState canSendState = (CanSendState) other;
        return this.hasSentContactForm == canSendState.hasSentContactForm && this.isNameValid == canSendState.isNameValid && this.isPhoneValid == canSendState.isPhoneValid && this.isEmailValid == canSendState.isEmailValid;
    }

    /**
     * Booleans count as 1 or 0 and are folded with 31, for example all true gives
     * ((1·31+1)·31+1)·31+1 = 30784.
     */
    public final int hashCode() {
        int sent = this.hasSentContactForm ? 1 : 0;
        int name = this.isNameValid ? 1 : 0;
        int phone = this.isPhoneValid ? 1 : 0;
        int email = this.isEmailValid ? 1 : 0;
        return (((((sent * 31) + name) * 31) + phone) * 31) + email;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CanSendState(hasSentContactForm=");
        sb.append(this.hasSentContactForm);
        sb.append(", isNameValid=");
        sb.append(this.isNameValid);
        sb.append(", isPhoneValid=");
        sb.append(this.isPhoneValid);
        sb.append(", isEmailValid=");
        return StringFormatting.appendValueAndClose(sb, this.isEmailValid, ')');
    }

    public CanSendState(boolean hasSentContactForm, boolean isNameValid, boolean isPhoneValid, boolean isEmailValid) {
        this.hasSentContactForm = hasSentContactForm;
        this.isNameValid = isNameValid;
        this.isPhoneValid = isPhoneValid;
        this.isEmailValid = isEmailValid;
    }

    // Each set bit of mask keeps the matching value of canSendState
    public static CanSendState copy$default(CanSendState canSendState, boolean hasSentContactForm, boolean isNameValid, boolean isPhoneValid, boolean isEmailValid, int mask) {
        // Mask 13 (bits 1, 4 and 8) keeps hasSentContactForm, isPhoneValid and isEmailValid from
        // the original and takes only the isNameValid argument.
        if ((mask & 1) != 0) {
            hasSentContactForm = canSendState.hasSentContactForm;
        }
        if ((mask & 2) != 0) {
            isNameValid = canSendState.isNameValid;
        }
        if ((mask & 4) != 0) {
            isPhoneValid = canSendState.isPhoneValid;
        }
        if ((mask & 8) != 0) {
            isEmailValid = canSendState.isEmailValid;
        }
        return new CanSendState(hasSentContactForm, isNameValid, isPhoneValid, isEmailValid);
    }
}
