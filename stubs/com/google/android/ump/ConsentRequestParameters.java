/* Stand-in for the User Messaging Platform consent SDK (not served here): consent updates, no form is required, ads may be requested. */
package com.google.android.ump;

/**
 * Parameters of a consent information update. It carries nothing here.
 */
public final class ConsentRequestParameters {

    private ConsentRequestParameters() {
    }

    /**
     * Builds {@link ConsentRequestParameters}.
     */
    public static final class Builder {

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
