/*
 * Shared constants; Keys holds the string naming the file downloader.
 */
package unnamed;

public interface FileDownloadConstants {

  interface Keys {
    String FILE_DOWNLOADER_NAME = "filedownloader";
  }

}
