package cn.com.duiba.sso.api.web.power;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the sign-in service's power cache, which is not available here: the powers are
 * granted in the setting {@code sso.powers}, a comma-separated list of {@code adminId:code}.
 */
@Service
public class AdminPowerCacheService {

    private final Set<String> powers;

    public AdminPowerCacheService(@Value("${sso.powers:}") String powers) {
        this.powers = new HashSet<>(Arrays.asList(powers.trim().split("\\s*,\\s*")));
    }

    public boolean hasPower(Long adminId, String code) {
        return powers.contains(adminId + ":" + code);
    }
}
