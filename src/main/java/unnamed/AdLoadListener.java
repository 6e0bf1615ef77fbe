package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * @Description 广告加载监听器
 */
public interface AdLoadListener {

  /**
   * 广告加载成功
   * @param adLoader 广告加载器
   */
  void onAdLoaded(AdLoader adLoader);

  /**
   * 广告加载失败
   */
  void onLoadFailed();
}
