package net.aihelp.init;

import android.util.Log;

import net.aihelp.config.ConversationConfig;
import net.aihelp.config.UserConfig;

/**
 * Stand-in for the AIHelp customer-support service (the served 4.2.6 has no showConversation):
 * it writes the user info and each conversation it is asked to open to the log under "AIHelp".
 */
public class AIHelpSupport {

    public static void updateUserInfo(UserConfig config) {
        Log.i("AIHelp", "updateUserInfo " + config);
    }

    /**
     * Unlike AIHelp, which opens its support screen, this stub shows nothing.
     */
    public static void showConversation(ConversationConfig config) {
        Log.i("AIHelp", "showConversation " + config);
    }
}
