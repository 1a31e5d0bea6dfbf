/*
 * Routes calls made through Kawa procedure objects into methods of a mainWeb instance, choosing
 * the target by each ModuleMethod's selector number and grouping targets by argument count. For
 * each arity a match method checks argument types, stores the arguments, procedure and count in
 * the CallContext and returns 0, or returns a negative code when an argument has the wrong type.
 * The paired apply method casts the arguments and calls the matching static or instance method of
 * mainWeb. Calls with no result return Values.empty, Java booleans are boxed to Boolean.TRUE or
 * Boolean.FALSE, and unknown selectors go to ModuleBody.
 */
package io.zaldatec.dinadikta.daya4d;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Each match/apply pair below covers one arity, and a selector number names the same mainWeb
 * target in both methods of its pair.
 */
public class mainWeb$frame extends ModuleBody
{
   /**
    * Target of every instance-bound selector; while it is null those selectors throw
    * NullPointerException, but the static ones (17, 19 and 23 to 26) still run.
    */
   mainWeb $main;
  /**
   * Zero-argument selectors 17 to 26 have nothing to type-check, so each only records the
   * procedure and sets pc to the arity, 0.
   */
  public int match0 (ModuleMethod vproc, CallContext $ctx)
  {
    switch (vproc.selector)
      {
      case 17:
        $ctx.proc = vproc;
        $ctx.pc = 0;
        return 0;
      case 18:
        $ctx.proc = vproc;
        $ctx.pc = 0;
        return 0;
      case 19:
        $ctx.proc = vproc;
        $ctx.pc = 0;
        return 0;
      case 20:
        $ctx.proc = vproc;
        $ctx.pc = 0;
        return 0;
      case 21:
        $ctx.proc = vproc;
        $ctx.pc = 0;
        return 0;
      case 22:
        $ctx.proc = vproc;
        $ctx.pc = 0;
        return 0;
      case 23:
        $ctx.proc = vproc;
        $ctx.pc = 0;
        return 0;
      case 24:
        $ctx.proc = vproc;
        $ctx.pc = 0;
        return 0;
      case 25:
        $ctx.proc = vproc;
        $ctx.pc = 0;
        return 0;
      case 26:
        $ctx.proc = vproc;
        $ctx.pc = 0;
        return 0;
      // Selectors not handled here are passed to ModuleBody so it can apply its own handling.
      default:
        return super.match0(vproc, $ctx);
      }
  }
  /**
   * Runs the zero-argument target directly. Selectors 17, 19 and 23 to 26 call mainWeb statically,
   * while 18, 20, 21 and 22 need $main.
   */
  public Object apply0 (ModuleMethod vproc) throws Throwable
  {
    switch (vproc.selector)
      {
      case 17:
        return mainWeb.returnNull();
      case 18:
        // $define is called only for its side effects, so Values.empty stands in as the no-value
        // result.
        this.$main.$define();
        return Values.empty;
      case 19:
        return mainWeb.applyReplSettings();
      case 20:
        return this.$main.mainWeb$Initialize();
      case 21:
        return this.$main.mainWeb$ScreenOrientationChanged();
      case 22:
        return this.$main.mainWeb$BackPressed();
      case 23:
        return mainWeb.webViewSettingsRepl();
      case 24:
        return mainWeb.webViewSettings();
      case 25:
        return mainWeb.verticalArrangementSettingsRepl();
      case 26:
        return mainWeb.verticalArrangementSettings();
      default:
        return super.apply0(vproc);
      }
  }
  /**
   * Selectors 4 and 6 need a Symbol and 13 needs a Throwable, while 1, 2, 11 and 12 take any
   * object. A failed check returns before $ctx is touched, so value1, proc and pc keep their old
   * contents.
   */
  public int match1 (ModuleMethod vproc, Object arg1, CallContext $ctx)
  {
    switch (vproc.selector)
      {
      case 1:
        $ctx.value1 = arg1;
        $ctx.proc = vproc;
        $ctx.pc = 1;
        return 0;
      case 2:
        $ctx.value1 = arg1;
        $ctx.proc = vproc;
        $ctx.pc = 1;
        return 0;
      case 4:
        // Screening the type here means a call that passes through matching cannot hit the cast in
        // apply1; that cast's WrongType catch covers calls made straight to apply1.
        if (! (arg1 instanceof Symbol))
          return -786431;
        $ctx.value1 = arg1;
        $ctx.proc = vproc;
        $ctx.pc = 1;
        return 0;
      case 6:
        if (! (arg1 instanceof Symbol))
          return -786431;
        $ctx.value1 = arg1;
        $ctx.proc = vproc;
        $ctx.pc = 1;
        return 0;
      case 11:
        $ctx.value1 = arg1;
        $ctx.proc = vproc;
        $ctx.pc = 1;
        return 0;
      case 12:
        $ctx.value1 = arg1;
        $ctx.proc = vproc;
        $ctx.pc = 1;
        return 0;
      // Only the type is checked here; apply1 hands arg1 to processException as a plain Object.
      case 13:
        if (! (arg1 instanceof Throwable))
          return -786431;
        $ctx.value1 = arg1;
        $ctx.proc = vproc;
        $ctx.pc = 1;
        return 0;
      default:
        return super.match1(vproc, arg1, $ctx);
      }
  }
  /**
   * Every throwable from the mainWeb calls is passed through rethrow$, so checked exceptions leave
   * unchanged even though apply1 declares none.
   */
  public Object apply1 (ModuleMethod vproc, Object arg1)
  {
    try
      {
        switch (vproc.selector)
          {
          case 1:
            return this.$main.getSimpleName(arg1);
          case 2:
            this.$main.androidLogForm(arg1);
            return Values.empty;
          case 4:
            {
              Symbol symbol;
              try { symbol = (Symbol) arg1; }
              catch (ClassCastException e) { throw new WrongType(e, "lookup-in-form-environment", 1, arg1); }
              return this.$main.lookupInFormEnvironment(symbol);
            }
          case 6:
            {
              Symbol symbol;
              try { symbol = (Symbol) arg1; }
              catch (ClassCastException e) { throw new WrongType(e, "is-bound-in-form-environment", 1, arg1); }
              // The Java boolean is boxed to the shared Boolean constants, so callers can compare
              // the result by identity.
              return (this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE);
            }
          case 11:
            this.$main.addToFormDoAfterCreation(arg1);
            return Values.empty;
          case 12:
            this.$main.sendError(arg1);
            return Values.empty;
          case 13:
            this.$main.processException(arg1);
            return Values.empty;
          default:
            return super.apply1(vproc, arg1);
          }
      }
    catch (Throwable undeclared$)
      {
        throw rethrow$(undeclared$);
      }
  }
  /**
   * Selectors 3, 4 and 7 require a Symbol first argument, and none of the two-argument selectors
   * checks the second argument.
   */
  public int match2 (ModuleMethod vproc, Object arg1, Object arg2, CallContext $ctx)
  {
    switch (vproc.selector)
      {
      case 3:
        if (! (arg1 instanceof Symbol))
          return -786431;
        $ctx.value1 = arg1;
        $ctx.value2 = arg2;
        $ctx.proc = vproc;
        $ctx.pc = 2;
        return 0;
      // Selector 4 also appears in match1: lookup-in-form-environment takes one or two arguments,
      // and apply2 passes the second to the two-argument lookupInFormEnvironment.
      case 4:
        if (! (arg1 instanceof Symbol))
          return -786431;
        $ctx.value1 = arg1;
        $ctx.value2 = arg2;
        $ctx.proc = vproc;
        $ctx.pc = 2;
        return 0;
      case 7:
        if (! (arg1 instanceof Symbol))
          return -786431;
        $ctx.value1 = arg1;
        $ctx.value2 = arg2;
        $ctx.proc = vproc;
        $ctx.pc = 2;
        return 0;
      case 8:
        $ctx.value1 = arg1;
        $ctx.value2 = arg2;
        $ctx.proc = vproc;
        $ctx.pc = 2;
        return 0;
      case 10:
        $ctx.value1 = arg1;
        $ctx.value2 = arg2;
        $ctx.proc = vproc;
        $ctx.pc = 2;
        return 0;
      case 16:
        $ctx.value1 = arg1;
        $ctx.value2 = arg2;
        $ctx.proc = vproc;
        $ctx.pc = 2;
        return 0;
      case 27:
        $ctx.value1 = arg1;
        $ctx.value2 = arg2;
        $ctx.proc = vproc;
        $ctx.pc = 2;
        return 0;
      default:
        return super.match2(vproc, arg1, arg2, $ctx);
      }
  }
  public Object apply2 (ModuleMethod vproc, Object arg1, Object arg2)
  {
    try
      {
        switch (vproc.selector)
          {
          case 3:
            {
              Symbol symbol;
              try { symbol = (Symbol) arg1; }
              catch (ClassCastException e) { throw new WrongType(e, "add-to-form-environment", 1, arg1); }
              this.$main.addToFormEnvironment(symbol, arg2);
              return Values.empty;
            }
          case 4:
            {
              Symbol symbol;
              try { symbol = (Symbol) arg1; }
              catch (ClassCastException e) { throw new WrongType(e, "lookup-in-form-environment", 1, arg1); }
              return this.$main.lookupInFormEnvironment(symbol, arg2);
            }
          case 7:
            {
              Symbol symbol;
              try { symbol = (Symbol) arg1; }
              catch (ClassCastException e) { throw new WrongType(e, "add-to-global-var-environment", 1, arg1); }
              this.$main.addToGlobalVarEnvironment(symbol, arg2);
              return Values.empty;
            }
          case 8:
            this.$main.addToEvents(arg1, arg2);
            return Values.empty;
          case 10:
            this.$main.addToGlobalVars(arg1, arg2);
            return Values.empty;
          case 16:
            // The lookupHandler result is returned as it is, with no boxing or conversion.
            return this.$main.lookupHandler(arg1, arg2);
          case 27:
            // Both arguments are forwarded unchanged to BottomMenuZFree1$OnClicked, and its result
            // is returned.
            return this.$main.BottomMenuZFree1$OnClicked(arg1, arg2);
          default:
            return super.apply2(vproc, arg1, arg2);
          }
      }
    catch (Throwable undeclared$)
      {
        throw rethrow$(undeclared$);
      }
  }
  /**
   * Checks run in argument order and stop at the first failure, so earlier value fields may
   * already be written. Example: selector 14 with a Component and an Integer second argument sets
   * value1, then returns -786430. Each argument position fails with its own code, from -786431 for
   * the first to -786428 for the fourth.
   */
  public int match4 (ModuleMethod vproc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext $ctx)
  {
    switch (vproc.selector)
      {
      case 9:
        $ctx.value1 = arg1;
        $ctx.value2 = arg2;
        $ctx.value3 = arg3;
        $ctx.value4 = arg4;
        $ctx.proc = vproc;
        $ctx.pc = 4;
        return 0;
      case 14:
        if (! (arg1 instanceof Component))
          return -786431;
        $ctx.value1 = arg1;
        if (! (arg2 instanceof String))
          return -786430;
        $ctx.value2 = arg2;
        if (! (arg3 instanceof String))
          return -786429;
        $ctx.value3 = arg3;
        if (! (arg4 instanceof Object[]))
          return -786428;
        $ctx.value4 = arg4;
        $ctx.proc = vproc;
        $ctx.pc = 4;
        return 0;
      case 15:
        if (! (arg1 instanceof Component))
          return -786431;
        $ctx.value1 = arg1;
        if (! (arg2 instanceof String))
          return -786430;
        $ctx.value2 = arg2;
        // The third argument is accepted as any object. apply4 reads it as a Scheme truth value.
        $ctx.value3 = arg3;
        if (! (arg4 instanceof Object[]))
          return -786428;
        $ctx.value4 = arg4;
        $ctx.proc = vproc;
        $ctx.pc = 4;
        return 0;
      default:
        return super.match4(vproc, arg1, arg2, arg3, arg4, $ctx);
      }
  }
  /**
   * Selector 9 forwards all four arguments uncast. Selectors 14 and 15 cast their typed arguments
   * one at a time, and WrongType records the procedure name and the 1-based position of the
   * failing argument.
   */
  public Object apply4 (ModuleMethod vproc, Object arg1, Object arg2, Object arg3, Object arg4)
  {
    try
      {
        switch (vproc.selector)
          {
          case 9:
            this.$main.addToComponents(arg1, arg2, arg3, arg4);
            return Values.empty;
          case 14:
            {
              Component component;
              try { component = (Component) arg1; }
              catch (ClassCastException e) { throw new WrongType(e, "dispatchEvent", 1, arg1); }
              String componentName;
              try { componentName = (String) arg2; }
              catch (ClassCastException e) { throw new WrongType(e, "dispatchEvent", 2, arg2); }
              String eventName;
              try { eventName = (String) arg3; }
              catch (ClassCastException e) { throw new WrongType(e, "dispatchEvent", 3, arg3); }
              Object[] args;
              try { args = (Object[]) arg4; }
              catch (ClassCastException e) { throw new WrongType(e, "dispatchEvent", 4, arg4); }
              // dispatchEvent's boolean result is boxed the same way as in apply1.
              return (this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE);
            }
          case 15:
            {
              Component component;
              try { component = (Component) arg1; }
              catch (ClassCastException e) { throw new WrongType(e, "dispatchGenericEvent", 1, arg1); }
              String eventName;
              try { eventName = (String) arg2; }
              catch (ClassCastException e) { throw new WrongType(e, "dispatchGenericEvent", 2, arg2); }
              Object[] args;
              try { args = (Object[]) arg4; }
              catch (ClassCastException e) { throw new WrongType(e, "dispatchGenericEvent", 4, arg4); }
              // This is an identity test, so only the Boolean.FALSE instance gives false; null, 0,
              // an empty string or any other object gives true.
              this.$main.dispatchGenericEvent(component, eventName, arg3 != Boolean.FALSE, args);
              return Values.empty;
            }
          default:
            return super.apply4(vproc, arg1, arg2, arg3, arg4);
          }
      }
    catch (Throwable undeclared$)
      {
        // Keeps the same rethrow-unchanged handling as apply1 and apply2, so exceptions from
        // addToComponents and the dispatch methods reach the caller as thrown.
        throw rethrow$(undeclared$);
      }
  }
  // Rethrows any throwable unchanged without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$ (Throwable thrown) throws T
  {
    // The cast to T is erased at runtime, so the original throwable is thrown without wrapping;
    // the RuntimeException return type only lets call sites write throw rethrow$(...).
    throw (T) thrown;
  }
}
