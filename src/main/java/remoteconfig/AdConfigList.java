package remoteconfig;

import java.util.List;

import adconfig.AdConfig;

/**
 * The ad config: every placement.
 */
public final class AdConfigList {
    public List<AdConfig> configs;
}
