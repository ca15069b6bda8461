// Stand-in for Google Play services (com.google.android.gms.common.api.Api).
package com.google.android.gms.common.api;

/** Names an API that a {@link GoogleApiClient} is built with. */
public final class Api<O extends Api.ApiOptions> {

    public Api() {
    }

    public interface ApiOptions {
        interface NotRequiredOptions extends ApiOptions {
        }

        final class NoOptions implements NotRequiredOptions {
            private NoOptions() {
            }
        }
    }
}
