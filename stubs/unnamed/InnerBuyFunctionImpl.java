// Stand-in for the in-app purchase module of the com.yao.guang ad SDK; purchases answer unpaid
// (FunctionInnerBuy).
package unnamed;

public class InnerBuyFunctionImpl implements InnerBuyFunction {
}
