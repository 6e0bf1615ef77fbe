package unnamed;

import java.io.InputStream;

/**
 * Deprecated, with no own logic; it only fixes the loaded type to InputStream.
 */
@Deprecated
public class InputStreamModelLoader extends UrlModelLoader<InputStream> {

  public InputStreamModelLoader(ModelLoader<UrlModel, InputStream> urlLoader) {
    super(urlLoader);
  }

  @Deprecated
  public static class Factory extends UrlModelLoader.Factory {}
}
