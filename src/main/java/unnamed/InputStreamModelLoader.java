/*
 * Deprecated loader that inherits all its behaviour from Glide's UrlUriLoader, delegating URI
 * models to the given GlideUrl stream loader. Its Factory is UrlUriLoader.StreamFactory unchanged.
 */
package unnamed;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.UrlUriLoader;

import java.io.InputStream;

@Deprecated
public class InputStreamModelLoader extends UrlUriLoader<InputStream> {

  public InputStreamModelLoader(ModelLoader<GlideUrl, InputStream> urlLoader) {
    super(urlLoader);
  }

  @Deprecated
  public static class Factory extends UrlUriLoader.StreamFactory {}
}
