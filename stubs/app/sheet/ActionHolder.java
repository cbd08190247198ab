// Stand-in for a Compose holder of an action (the name app.sheet.ActionHolder): the action to run.
package app.sheet;

public class ActionHolder {
    public kotlin.jvm.functions.Function0 action;
}
