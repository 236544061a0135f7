/*
 * Abstract base joining the zzb helper with RemoteInterface; it passes null to the zzb
 * constructor.
 */
package unnamed;

import com.google.android.gms.internal.common.zzb;

public abstract class AbstractBaseCodec extends zzb implements RemoteInterface {
    public static final int DEFAULT_FLAGS = 0;

    protected AbstractBaseCodec() {
        super(null);
    }
}
