/*
 * One class implements several unrelated callback interfaces, and the variant field chooses the
 * behaviour in the two methods that switch on it: page transforms and model-loader creation. The
 * other methods ignore variant. They write GIF resource data to a file, open and close
 * ParcelFileDescriptors, log profile-installer results, build a scheduler configuration and create
 * SHA-256 digests.
 */
package unnamed;

import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class FileDescriptorCoder implements FileOpener, PageTransformer, DiagnosticsCallback, ResourceEncoder, ValueProvider, InstanceFactory, ModelLoaderFactory {
    public static FileDescriptorCoder instance;
    // Selects which of the merged behaviours this instance provides.
    public final int variant;

    /**
     * Ignores both arguments and sets variant to 12, which takes the default branch of both
     * switches.
     */
    public FileDescriptorCoder(HostCallbacks callbacks, androidx.fragment.app.u fragment) {
        this.variant = 12;
    }

    public FileDescriptorCoder(int variant) {
        this.variant = variant;
    }

    private final void discard(Object obj) {
    }

    @Override
    public Class getDataClass() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public ModelLoader buildLoader(LoaderRegistry registry) {
        // Variant 24 wraps the registry's Uri-to-ParcelFileDescriptor loader with the int argument
        // 0; every other variant wraps the UrlModel-to-InputStream loader with 1.
        switch (this.variant) {
            case 24:
                return new WrappingModelLoader(registry.build(Uri.class, ParcelFileDescriptor.class), 0);
            default:
                return new WrappingModelLoader(registry.build(UrlModel.class, InputStream.class), 1);
        }
    }

    /**
     * Precondition: obj must be a ParcelFileDescriptor, otherwise the cast throws
     * ClassCastException before anything is closed.
     */
    @Override
    public void close(Object obj) throws IOException {
        ((ParcelFileDescriptor) obj).close();
    }

    /**
     * True only for SpannableMarker instances; null gives false because instanceof is false for
     * null.
     */
    public boolean canHandle(CharSequence charSequence) {
        return charSequence instanceof SpannableMarker;
    }

    @Override
    public boolean encodeToFile(Object obj, File file, EncodeOptions options) {
        // Reaches the decoder's raw bytes through the frame loader and writes a read-only view, so
        // the write does not move the original buffer's position.
        GifDrawable gif = (GifDrawable) ((Resource) obj).get();
        try {
            ByteBufferFiles.writeToFile(((GifFrameLoader) gif.state.frameLoader).decoder.data.asReadOnlyBuffer(), file);
            return true;
        } catch (IOException e) {
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
            return false;
        }
    }

    @Override
    public void logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public Object openFileDescriptor(File file) throws FileNotFoundException {
        // 268435456 is 0x10000000, the value of ParcelFileDescriptor.MODE_READ_ONLY.
        return ParcelFileDescriptor.open(file, 268435456);
    }

    @Override
    public void transformPage(View view, float position) {
        switch (this.variant) {
            case 7:
                // Flip about the centre: position 0.25 gives rotationX -45 and stays visible,
                // while position 0.6 gives -108, past 90, so alpha drops to 0.
                float rotation = position * (-180.0f);
                view.setAlpha((rotation > 90.0f || rotation < -90.0f) ? 0.0f : 1.0f);
                view.setPivotX(view.getWidth() * 0.5f);
                view.setPivotY(view.getHeight() * 0.5f);
                view.setRotationX(rotation);
                return;
            case 8:
                float height = view.getHeight();
                float width = view.getWidth();
                // Pages to the right keep scale 1; pages to the left shrink to |position + 1|, so
                // -0.5 gives scale 0.5 and translationX of 0.125 times the width.
                float scale = Math.min(position > 0.0f ? 1.0f : Math.abs(position + 1.0f), 1.0f);
                view.setScaleX(scale);
                view.setScaleY(scale);
                view.setPivotX(width * 0.5f);
                view.setPivotY(height * 0.5f);
                view.setTranslationX(position > 0.0f ? width * position : (-width) * position * 0.25f);
                return;
            case 9:
                // Cancels the pager's sideways offset so pages stack; the left page turns about
                // its left edge (position -0.5 gives rotationY 45) and the right page about its
                // right edge.
                view.setTranslationX((-position) * view.getWidth());
                if (position < -1.0f) {
                    view.setAlpha(0.0f);
                    return;
                }
                if (position <= 0.0f) {
                    view.setAlpha(1.0f);
                    view.setPivotX(0.0f);
                    view.setRotationY(Math.abs(position) * 90.0f);
                    return;
                } else if (position <= 1.0f) {
                    view.setAlpha(1.0f);
                    view.setPivotX(view.getWidth());
                    view.setRotationY(Math.abs(position) * (-90.0f));
                    return;
                } else {
                    view.setAlpha(0.0f);
                    return;
                }
            case 19:
                view.setPivotX(view.getWidth() * 0.5f);
                view.setPivotY(0.0f);
                view.setTranslationX(0.0f);
                // Swings about the top centre: position 1 tilts the page by -15 degrees.
                view.setRotation(position * (-15.0f));
                return;
            default:
                // Stacks pages in place and shows only the one within half a page of centre
                // (VISIBLE is 0, INVISIBLE is 4).
                view.setTranslationX((-position) * view.getWidth());
                view.setCameraDistance(20000.0f);
                if (position < 0.5d && position > -0.5d) {
                    view.setVisibility(0);
                } else {
                    view.setVisibility(4);
                }
                if (position < -1.0f) {
                    view.setAlpha(0.0f);
                    return;
                }
                if (position <= 0.0f) {
                    view.setAlpha(1.0f);
                    // Scale is floored at 0.4: position -0.3 gives 0.7, but -0.8 gives max(0.4,
                    // 0.2) = 0.4.
                    view.setScaleX(Math.max(0.4f, 1.0f - Math.abs(position)));
                    view.setScaleY(Math.max(0.4f, 1.0f - Math.abs(position)));
                    // rotationX is (2 - |position|) * 1080, so position 0 gives 2160 and -0.5
                    // gives 1620; the right side uses the negated value.
                    view.setRotationX((1.0f - Math.abs(position) + 1.0f) * 1080.0f);
                    view.setTranslationY(Math.abs(position) * (-1000.0f));
                    return;
                }
                if (position <= 1.0f) {
                    view.setAlpha(1.0f);
                    view.setScaleX(Math.max(0.4f, 1.0f - Math.abs(position)));
                    view.setScaleY(Math.max(0.4f, 1.0f - Math.abs(position)));
                    view.setRotationX((1.0f - Math.abs(position) + 1.0f) * (-1080.0f));
                    view.setTranslationY(Math.abs(position) * (-1000.0f));
                    return;
                }
                view.setAlpha(0.0f);
                return;
        }
    }

    @Override
    public Object get() {
        // Builds a SchedulerConfig from one clock and a map from Priority to ConfigValue. Each
        // ConfigValue gets two long values and a flag set: DEFAULT gets 30000 and 86400000,
        // HIGHEST gets 1000 and 86400000, and VERY_LOW gets 86400000 twice with the DEVICE_IDLE
        // flag.
        ClockSource clock = new ClockSource();
        HashMap map = new HashMap();
        Set emptySet = Collections.emptySet();
        if (emptySet == null) {
            NullChecks.throwNull("Null flags");
            return null;
        }
        ConfigValue defaultConfig = new ConfigValue(30000L, 86400000L, emptySet);
        map.put(Priority.DEFAULT, defaultConfig);
        Set emptySet2 = Collections.emptySet();
        if (emptySet2 == null) {
            NullChecks.throwNull("Null flags");
            return null;
        }
        ConfigValue highestConfig = new ConfigValue(1000L, 86400000L, emptySet2);
        map.put(Priority.HIGHEST, highestConfig);
        Set emptySet3 = Collections.emptySet();
        if (emptySet3 == null) {
            NullChecks.throwNull("Null flags");
            return null;
        }
        SchedulerFlag[] flags = {SchedulerFlag.DEVICE_IDLE};
        Set unmodifiableSet = Collections.unmodifiableSet(new HashSet(Arrays.asList(flags)));
        if (unmodifiableSet == null) {
            NullChecks.throwNull("Null flags");
            return null;
        }
        ConfigValue veryLowConfig = new ConfigValue(86400000L, 86400000L, unmodifiableSet);
        map.put(Priority.VERY_LOW, veryLowConfig);
        // Map keys are distinct and only three are put, so this passes only when Priority has at
        // most three constants; otherwise the call goes to ThrowHelper.
        if (map.keySet().size() < Priority.values().length) {
            ThrowHelper.throwIllegalState("Not all priorities have been configured");
            return null;
        }
        new HashMap();
        return new SchedulerConfig(clock, map);
    }

    @Override
    public Object createDigest() {
        try {
            // SHA-256 is a required MessageDigest algorithm on the Java platform; any
            // NoSuchAlgorithmException is passed to ExceptionUtil.rethrow.
            return new DigestWrapper(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            ExceptionUtil.rethrow(e);
            return null;
        }
    }

    @Override
    public void logResultCode(int code, Object data) {
        String str;
        // Codes 9, 0 and any unmapped value get an empty name and are still logged at debug level.
        switch (code) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                str = "";
                break;
        }
        // Only codes 6, 7 and 8 log as errors, with data cast to Throwable, so for them data must
        // be a Throwable or null; other codes ignore data.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", str);
            return;
        }
        Log.e("ProfileInstaller", str, (Throwable) data);
    }

    @Override
    public int getEncodeStrategy(EncodeOptions options) {
        // Returns 1 whatever options are passed.
        return 1;
    }
}
