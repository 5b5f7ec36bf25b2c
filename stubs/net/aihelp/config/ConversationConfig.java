/*
 * Keeps both settings only for toString; build hands back the builder's single instance.
 */
package net.aihelp.config;

import net.aihelp.config.enums.ConversationIntent;

/**
 * Part of the AIHelp stand-in (see net.aihelp.init.AIHelpSupport): how a conversation opens.
 */
public class ConversationConfig {

    private boolean alwaysShowHumanSupportButtonInBotPage;
    private ConversationIntent conversationIntent;

    @Override
    public String toString() {
        return conversationIntent + " humanButton=" + alwaysShowHumanSupportButtonInBotPage;
    }

    public static class Builder {

        private final ConversationConfig config = new ConversationConfig();

        public Builder setAlwaysShowHumanSupportButtonInBotPage(boolean show) {
            config.alwaysShowHumanSupportButtonInBotPage = show;
            return this;
        }

        public Builder setConversationIntent(ConversationIntent intent) {
            config.conversationIntent = intent;
            return this;
        }

        public ConversationConfig build() {
            return config;
        }
    }
}
