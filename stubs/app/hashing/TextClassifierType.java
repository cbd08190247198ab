// Stand-in for Compose foundation's text-classification widget kind (editable or static text), named app.hashing.TextClassifierType.
package app.hashing;

public enum TextClassifierType {
    EditableText,
    StaticText
}
