// Stand-in for Compose UI's TextInputServiceAndroid.TextInputCommand, named input.InputCommand by the code.
package input;

public enum InputCommand {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}
