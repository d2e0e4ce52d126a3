/*
 * Groups fixed string keys: eight channel identifiers followed by four endpoint identifiers. The
 * values are the literal strings, so changing one changes what any comparison against it will
 * match.
 */
package com.zaldelor.anticheatDomain;

public class Constants {

    /**
     * Channel values do not always match their constant names; for example, CHEAT_CONFIG_CHANNEL
     * is "ce_config" and TASKS_CHANNEL is "taskcheck".
     */
    public static final String MODLIST_CHANNEL = "modlist";

    public static final String PLAYER_INFO_CHANNEL = "player_info";

    public static final String CHEAT_CONFIG_CHANNEL = "ce_config";

    public static final String TASKS_CHANNEL = "taskcheck";

    public static final String DLL_CHANNEL = "dll_check";

    public static final String PROTECTOR_CHANNEL = "protector";

    public static final String SCREEN_CHANNEL = "screen";

    public static final String KILL_CHANNEL = "kill";

    /**
     * Endpoint keys are kept apart from the channel keys above.
     */
    public static final String DEFAULT_ENDPOINT = "default";

    public static final String FORCE_ENDPOINT = "force";

    public static final String WARNING_ENDPOINT = "warning";

    public static final String ERROR_ENDPOINT = "error";
}
