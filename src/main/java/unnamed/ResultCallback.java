/*
 * Callback receiving a zzahv response together with its AuthCallbackContext.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzahv;

public interface ResultCallback {

    void onResult(zzahv response, AuthCallbackContext context);
}
