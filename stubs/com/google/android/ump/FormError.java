/* Stand-in for the User Messaging Platform consent SDK (not served here): consent updates, no form is required, ads may be requested. */
package com.google.android.ump;

/**
 * An error of the consent SDK: a code and a message.
 */
public final class FormError {

    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
