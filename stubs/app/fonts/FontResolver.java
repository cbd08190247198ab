// Stand-in for Compose UI's FontFamily.Resolver, named app.fonts.FontResolver by the code.
package app.fonts;

public class FontResolver {
}
