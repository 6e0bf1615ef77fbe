package unnamed;

/**
 * 对给定的布尔值进行自定义映射。
 *
 * <p>将布尔值转换为不同类型对象的映射器</p>
 */
public interface BooleanMapper<R> {

  /**
   * 对给定的布尔值应用自定义映射。
   *
   * @param b 布尔值
   * @return 映射结果
   */
  R apply(boolean b);
}
