package app.chat2;

/** Process-wide holder of the pending accounts (ContactConnections.registry). */
public final class PendingAccountsRegistry {
    public final Object content = new PendingAccounts();
}
