package cn.com.duiba.wolf.cache;

import java.util.concurrent.TimeUnit;

import org.springframework.data.redis.core.RedisTemplate;

/**
 * Stand-in for the cache client of an outside library that is not available here;
 * written from its callers in this project. Keeps its values in Redis, serialized by the template.
 */
public class AdvancedCacheClient {

    private final RedisTemplate<String, Object> template;

    public AdvancedCacheClient(RedisTemplate<String, Object> template) {
        this.template = template;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        return (T) template.opsForValue().get(key);
    }

    public void set(String key, Object value, int expire, TimeUnit timeUnit) {
        template.opsForValue().set(key, value, expire, timeUnit);
    }

    public void remove(String key) {
        template.delete(key);
    }
}
