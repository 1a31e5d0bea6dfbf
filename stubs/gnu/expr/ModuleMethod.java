// Stand-in for Kawa's gnu.expr.ModuleMethod: only the members this app calls.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;
import java.util.HashMap;

public class ModuleMethod extends Procedure {
  private static final int WRONG_TYPE_BASE = -0xC0000;

  public ModuleBody module;
  public int selector;
  public int numArgs;
  private final Object name;
  private final HashMap<String, Object> properties = new HashMap<>();

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.numArgs = numArgs;
  }

  static boolean accepts(int numArgs, int count) {
    int max = numArgs >> 12;
    return count >= (numArgs & 0xFFF) && (max < 0 || count <= max);
  }

  public void setProperty(String key, Object value) {
    properties.put(key, value);
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    CallContext ctx = CallContext.getInstance();
    int count = args.length;
    int code = switch (count) {
      case 0 -> module.match0(this, ctx);
      case 1 -> module.match1(this, args[0], ctx);
      case 2 -> module.match2(this, args[0], args[1], ctx);
      case 4 -> module.match4(this, args[0], args[1], args[2], args[3], ctx);
      default -> accepts(numArgs, count) ? 0 : ModuleBody.WRONG_COUNT;
    };
    int argNo = code - WRONG_TYPE_BASE;
    if (argNo >= 1 && argNo <= 0xFFFF) {
      throw new WrongType(null, toString(), argNo, args[argNo - 1]);
    }
    if (code != 0) {
      throw new IllegalArgumentException(count + " arguments to '" + this + "'");
    }
    return switch (count) {
      case 0 -> module.apply0(this);
      case 1 -> module.apply1(this, args[0]);
      case 2 -> module.apply2(this, args[0], args[1]);
      case 4 -> module.apply4(this, args[0], args[1], args[2], args[3]);
      default -> module.applyN(this, args);
    };
  }

  @Override
  public String toString() {
    return String.valueOf(name);
  }
}
