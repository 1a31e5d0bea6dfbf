// Stand-in for the block language's runtime module: the calls the compiled screen makes, done in Java.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.IsEqual;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.List;

public class runtime extends ModuleBody implements Runnable {
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  public static Object $Stthis$Mnform$St;
  static final runtime $instance = new runtime();
  public static final ModuleMethod make$Mnyail$Mnlist = new ModuleMethod($instance, 1, "make-yail-list", -4096);
  public static final ModuleMethod make$Mncolor = new ModuleMethod($instance, 2, "make-color", 4097);
  public static final ModuleMethod close$Mnapplication = new ModuleMethod($instance, 3, "close-application", 0);
  public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod($instance, 4, "yail-equal?", 8194);

  public void run() {
  }

  public Object applyN(ModuleMethod proc, Object[] args) throws Throwable {
    switch (proc.selector) {
      case 1:
        return LList.makeList(args, 0);
      case 2: {
        List<?> rgba = (List<?>) args[0];
        int alpha = rgba.size() > 3 ? ((Number) rgba.get(3)).intValue() : 255;
        int argb = alpha << 24 | ((Number) rgba.get(0)).intValue() << 16 | ((Number) rgba.get(1)).intValue() << 8 | ((Number) rgba.get(2)).intValue();
        return IntNum.make(new int[]{argb, 0});
      }
      case 3:
        ((Form) $Stthis$Mnform$St).finish();
        return Values.empty;
      case 4:
        return yailEqual(args[0], args[1]) ? Boolean.TRUE : Boolean.FALSE;
      default:
        return super.applyN(proc, args);
    }
  }

  /**
   * Numbers compare by value and everything else by Kawa's equal?, so the text "1" and the number
   * 1 are unequal in this stub, while the runtime module's yail-equal? compares text that reads as
   * a number numerically.
   */
  static boolean yailEqual(Object a, Object b) {
    if (a instanceof Number && b instanceof Number) {
      return ((Number) a).doubleValue() == ((Number) b).doubleValue();
    }
    return IsEqual.apply(a, b);
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static Object lookupInCurrentFormEnvironment(Symbol name) {
    return ((Form) $Stthis$Mnform$St).lookupInFormEnvironment(name);
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) {
    return callComponentMethod(component, property, LList.list1(value), LList.list1(type));
  }

  public static Object getProperty$1(Object component, Object property) {
    return callComponentMethod(component, property, LList.Empty, LList.Empty);
  }

  public static Object callYailPrimitive(Object procedure, Object args, Object types, Object blockName) throws Throwable {
    return ((Procedure) procedure).applyN(coerceArgs((List<?>) args, (List<?>) types, blockName));
  }

  public static Object callComponentMethod(Object component, Object member, Object args, Object types) {
    Object target = component instanceof Symbol ? lookupInCurrentFormEnvironment((Symbol) component) : component;
    Object[] values = coerceArgs((List<?>) args, (List<?>) types, member);
    for (Method method : target.getClass().getMethods()) {
      if (method.getName().equals(member.toString()) && method.getParameterCount() == values.length) {
        Class<?>[] parameterTypes = method.getParameterTypes();
        for (int i = 0; i < values.length; i++) {
          values[i] = toJava(values[i], parameterTypes[i], member);
        }
        try {
          Object result = method.invoke(target, values);
          return method.getReturnType() == void.class ? Values.empty : result instanceof Boolean ? Boolean.valueOf((Boolean) result) : result;
        } catch (InvocationTargetException e) {
          throw sneaky(e.getCause());
        } catch (IllegalAccessException e) {
          throw new YailRuntimeError(e.getMessage(), "Runtime Error");
        }
      }
    }
    return signalRuntimeError("No " + member + " in " + component, "Runtime Error");
  }

  static Object[] coerceArgs(List<?> args, List<?> types, Object where) {
    Object[] values = args.toArray();
    for (int i = 0; i < values.length; i++) {
      values[i] = coerce(values[i], types.get(i).toString(), where);
    }
    return values;
  }

  static Object coerce(Object value, String type, Object where) {
    switch (type) {
      case "number":
        if (value instanceof Number) return value;
        try {
          return Double.valueOf(value.toString());
        } catch (NumberFormatException e) {
          break;
        }
      case "text":
        if (value instanceof CharSequence || value instanceof Number) return value.toString();
        break;
      case "boolean":
        if (value instanceof Boolean) return value;
        break;
      case "list":
        if (value instanceof Collection) return sanitizeComponentData(value);
        break;
      case "component":
        if (value instanceof Component) return value;
        break;
      default:
        return value;
    }
    return signalRuntimeError("The operation " + where + " cannot accept the argument " + getDisplayRepresentation(value) + " as " + type, "Bad arguments");
  }

  static Object toJava(Object value, Class<?> type, Object where) {
    if (type == int.class || type == Integer.class) return ((Number) value).intValue();
    if (type == double.class || type == Double.class) return ((Number) value).doubleValue();
    if (type == float.class || type == Float.class) return ((Number) value).floatValue();
    if (type == long.class || type == Long.class) return ((Number) value).longValue();
    if (type == boolean.class || type.isInstance(value)) return value;
    if (type == String.class) return value.toString();
    return signalRuntimeError("The operation " + where + " cannot accept " + getDisplayRepresentation(value), "Bad arguments");
  }

  public static Object sanitizeComponentData(Object data) {
    return data instanceof Collection && !(data instanceof LList) ? LList.makeList(((Collection<?>) data).toArray(), 0) : data;
  }

  public static Object signalRuntimeError(Object message, Object errorType) {
    throw new YailRuntimeError(message == null ? null : message.toString(), errorType == null ? null : errorType.toString());
  }

  public static Object getDisplayRepresentation(Object value) {
    return value instanceof Symbol ? ((Symbol) value).getName() : String.valueOf(value);
  }

  /**
   * Throws in this stub; the runtime module adds the name and value to the current form's
   * environment.
   */
  public static void addToCurrentFormEnvironment(Symbol name, Object value) {
    throw new UnsupportedOperationException("the block editor's companion is not part of this app");
  }

  /**
   * Throws in this stub; the runtime module creates the component and adds it to the form
   * environment.
   */
  public static Object addComponentWithinRepl(Object container, Object type, Object name, Object init) {
    throw new UnsupportedOperationException("the block editor's companion is not part of this app");
  }

  @SuppressWarnings("unchecked")
  static <T extends Throwable> RuntimeException sneaky(Throwable e) throws T {
    throw (T) e;
  }
}
