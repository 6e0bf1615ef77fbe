package unnamed;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;

import java.io.File;

public class DiskCacheFactory implements DiskCache.Factory {
  public final long maxSizeBytes;
  public final FileSupplier directoryProvider;

  /**
   * Interface called to provide the actual cache directory.
   */
  public interface FileSupplier {
    /**
     * Return the cache directory
     */
    File getFile();
  }

  public DiskCacheFactory(String directoryPath, long maxSizeBytes) {
    this(
        new FileSupplier() {
          @Override
          public File getFile() {
            return new File(directoryPath);
          }
        },
        maxSizeBytes);
  }

  public DiskCacheFactory(String directoryPath, String directoryName, long maxSizeBytes) {
    this(
        new FileSupplier() {
          @Override
          public File getFile() {
            return new File(directoryPath, directoryName);
          }
        },
        maxSizeBytes);
  }

  /**
   * Create a DiskCacheFactory that stores Cache files in the directory provided by
   * the {@link FileSupplier} interface
   *
   * @param directoryProvider the file directory provider for cache storage
   * @param maxSizeBytes  the maximum size of the cache in bytes
   */
  public DiskCacheFactory(FileSupplier directoryProvider, long maxSizeBytes) {
    this.maxSizeBytes = maxSizeBytes;
    this.directoryProvider = directoryProvider;
  }

  @Override
  public DiskCache build() {
    File cacheDir = directoryProvider.getFile();

    if (cacheDir == null) {
      return null;
    }

    if (!cacheDir.isDirectory()) {
      if (!cacheDir.mkdirs()) {
        return null;
      }
    }

    return DiskLruCacheWrapper
        .create(cacheDir, maxSizeBytes);
  }
}
