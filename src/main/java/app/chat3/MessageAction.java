package app.chat3;

/** The actions offered on a selected chat message, in menu order, with their titles, hints and icons. */
public enum MessageAction {
    Reply("Ответить", "Ответить на это сообщение", "Filled.Reply"),
    Copy("Копировать", "Скопировать текст сообщения", "Filled.ContentCopy"),
    Edit("Изменить", "Исправить отправленный текст", "Filled.Edit"),
    React("Реакция", "Поставить реакцию", "Filled.EmojiEmotions"),
    Delete("Удалить", "Удалить сообщение у всех", "Filled.Delete");

    private final String title;
    private final String description;
    private final String iconName;
    private z1.f_2 icon;

    MessageAction(String title, String description, String iconName) {
        this.title = title;
        this.description = description;
        this.iconName = iconName;
    }

    public final String getTitle() {
        return title;
    }

    public final String getDescription() {
        return description;
    }

    /** The action's 24 dp icon, built once. */
    public final synchronized z1.f_2 getIcon() {
        if (icon == null) {
            icon = new z1.e_2(iconName, 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).b();
        }
        return icon;
    }
}
