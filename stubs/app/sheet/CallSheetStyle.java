// Stand-in for Compose material3's bottom sheet colours (the name app.sheet.CallSheetStyle): the drag handle colour.
package app.sheet;

public class CallSheetStyle {
    public Object handleColor;
}
