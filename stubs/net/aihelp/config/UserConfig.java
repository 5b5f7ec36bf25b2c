/*
 * Keeps the four values only for toString, where an unset one prints as null; build returns the
 * builder's single instance.
 */
package net.aihelp.config;

/**
 * Part of the AIHelp stand-in (see net.aihelp.init.AIHelpSupport): the player that support sees.
 */
public class UserConfig {

    private String userId;
    private String userName;
    private String userTags;
    private String customData;

    @Override
    public String toString() {
        return "userId=" + userId + " userName=" + userName + " tags=" + userTags + " customData=" + customData;
    }

    public static class Builder {

        private final UserConfig config = new UserConfig();

        public Builder setUserId(String userId) {
            config.userId = userId;
            return this;
        }

        public Builder setUserName(String userName) {
            config.userName = userName;
            return this;
        }

        public Builder setUserTags(String userTags) {
            config.userTags = userTags;
            return this;
        }

        public Builder setCustomData(String customData) {
            config.customData = customData;
            return this;
        }

        public UserConfig build() {
            return config;
        }
    }
}
