package unnamed;

import com.google.android.exoplayer2.util.NonNullApi;

/**
 * 带有 @NonNullApi 注解的空标记接口。
 */
@NonNullApi
public interface NonNullScope {
}
