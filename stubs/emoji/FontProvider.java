// Stand-in for AndroidX emoji2's MetadataRepoLoader, named emoji.FontProvider by the code.
package emoji;

public interface FontProvider {
    void load(FontCallback callback);
}
