/*
 * Combines FunctionModule with FunctionInnerBuy and defines the INNER_BUY_TAG string.
 */
package unnamed;

import com.yao.guang.base.services.function.FunctionInnerBuy;

public interface InnerBuyFunction extends FunctionModule, FunctionInnerBuy {
    String INNER_BUY_TAG = "INNER_BUY";
}
