package unnamed;

/**
 * 成功回调接口
 * @param <T> 返回的数据类型
 */
public interface SuccessCallback<T> {

    /**
     * 成功时的回调方法
     *
     * @param result 返回的结果
     */
    void onSuccess(T result);
}
