package unnamed;

/**
 * 此处注册类映射关系(接口对实现)
 *
 */
public class ClassMappingRegistry {

  public static void registerMapping(Class<?> aClass, Class<?> bClass) {
    String aName = aClass.getCanonicalName();
    bClass.getCanonicalName();
    ServiceLocator.register(aName, bClass);
  }

  public static void registerDefaults() {
    ClassMappingRegistry.registerMapping(CommonFunction.class, CommonFunctionImpl.class);
    ClassMappingRegistry.registerMapping(InnerBuyFunction.class, InnerBuyFunctionImpl.class);
    ClassMappingRegistry.registerMapping(ModuleFunction.class, ModuleFunctionImpl.class);
    ClassMappingRegistry.registerMapping(AgreementNavigator.class, AgreementNavigatorImpl.class);
    ClassMappingRegistry.registerMapping(WeChatHandler.class, WeChatHandlerImpl.class);
  }
}
