package net.aihelp.config.enums;

/**
 * Part of the AIHelp stand-in (see net.aihelp.init.AIHelpSupport): which page a conversation opens on.
 */
public enum ConversationIntent {
    BOT_SUPPORT
}
