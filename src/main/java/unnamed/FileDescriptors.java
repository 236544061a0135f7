/*
 * Static pass-throughs to android.system.Os that close, duplicate and seek raw file descriptors;
 * system-call failures surface as ErrnoException.
 */
package unnamed;

import android.system.ErrnoException;
import android.system.Os;

import java.io.FileDescriptor;

public abstract class FileDescriptors {
    public static void close(FileDescriptor fd) throws ErrnoException {
        Os.close(fd);
    }
    public static FileDescriptor duplicate(FileDescriptor fd) throws ErrnoException {
        return Os.dup(fd);
    }
    /**
     * Returns the resulting offset; whence takes the lseek SEEK_SET, SEEK_CUR or SEEK_END values.
     */
    public static long seek(FileDescriptor fd, long offset, int whence) throws ErrnoException {
        return Os.lseek(fd, offset, whence);
    }
}
