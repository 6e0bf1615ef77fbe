// Stand-in for the display params of the com.yao.guang ad SDK's worker: where the ad view goes and
// which view renders a native ad. One class for AdConfig3, AdDisplayParams, AdWorkerParams, LoadStrategy.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class AdConfig3 {
    /** Builds the view of a native ad of the given type; null leaves the SDK's own view. */
    public interface ViewFactory {
        View create(int adType, Context context, ViewGroup parent, AdContext adContext);
    }

    public String scene;
    private String pageName;
    private ViewGroup container;
    private ViewFactory viewFactory;

    public ViewGroup getContainer() {
        return container;
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getPageName() {
        return pageName;
    }

    public void setViewFactory(ViewFactory viewFactory) {
        this.viewFactory = viewFactory;
    }

    public ViewFactory getViewFactory() {
        return viewFactory;
    }
}
