package app.chat2;

// Maps ContentKind ordinals to the case labels of switches over it.
public abstract class ContentKindSwitchMap {
	/**
	 * Entries left at 0 mean the ordinal has no case label; a missing constant is skipped by
	 * catching NoSuchFieldError.
	 */
	public static final int[] $SwitchMap$app$chat2$ContentKind;

	static {
		int[] map = new int[AttachmentKind.values().length];
		try {
			map[AttachmentKind.IMAGE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			map[AttachmentKind.FILE.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$app$chat2$ContentKind = map;
	}
}
