/*
 * Holds a logger and one method that logs, at info level, that this compatibility code is active.
 */
package net.FennoTix.silly_plushies.compat;

import com.mojang.logging.LogUtils;

import org.slf4j.Logger;

public class CreateCompat {
    public static final Logger LOGGER = LogUtils.getLogger();
    public static void logActive(){
        LOGGER.info("Create Compat is active:D");
    }


}
