/*
 * Builds the Spring context for the business module: it scans three package roots for components,
 * loads application.properties and resolves ${...} placeholders through a static configurer. The
 * constructor copies settings into static holders: environment, web URL, YTO ids and the OSS
 * upload settings. One Redis connection factory feeds both a string template and a cache client
 * whose template uses string keys and JDK-serialized values. An eight-thread pool and a classpath
 * Velocity engine are also defined.
 */
package com.soldatia.manager.biz.config;

import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.velocity.app.VelocityEngine;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.PropertySource;
import org.springframework.context.support.PropertySourcesPlaceholderConfigurer;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.connection.jedis.JedisConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.data.redis.serializer.JdkSerializationRedisSerializer;
import org.springframework.data.redis.serializer.StringRedisSerializer;

import com.soldatia.manager.common.constant.DomainConstantUtil;
import com.soldatia.manager.common.constant.YTOInterfaceUtil;
import com.soldatia.manager.common.util.Environment;
import com.soldatia.manager.common.util.UploadTool;

import cn.com.duiba.wolf.cache.AdvancedCacheClient;

/**
 * The start: scans the services and the stand-ins, reads application.properties, defines the
 * shared beans and sets the static holders from the settings.
 */
@Configuration
@ComponentScan({"com.soldatia.manager", "com.soldatia.center.api", "cn.com.duiba"})
@PropertySource("classpath:application.properties")
public class BizConfig {

    // Static, so Spring can register the configurer before BizConfig itself is created; the @Value
    // arguments of the constructor need it.
    @Bean
    public static PropertySourcesPlaceholderConfigurer propertySourcesPlaceholderConfigurer() {
        return new PropertySourcesPlaceholderConfigurer();
    }

    // No placeholder here has a default, so each key must be present in the properties or context
    // startup fails.
    public BizConfig(@Value("${env}") String env, @Value("${qiho.web.url}") String qihoWebUrl,
            @Value("${yto.clientId}") String ytoClientId, @Value("${yto.partnerId}") String ytoPartnerId,
            @Value("${oss.endpoint}") String ossEndpoint, @Value("${oss.accessKeyId}") String ossAccessKeyId,
            @Value("${oss.accessKeySecret}") String ossAccessKeySecret, @Value("${oss.bucket}") String ossBucket,
            @Value("${oss.objectPath}") String ossObjectPath) {
        Environment.setEnv(env);
        DomainConstantUtil.setQihoWebUrl(qihoWebUrl);
        YTOInterfaceUtil.setClientId(ytoClientId);
        YTOInterfaceUtil.setPartnerId(ytoPartnerId);
        // The OSS endpoint, credentials, bucket and object path are handed to UploadTool once, at
        // configuration time; the export task later uploads through UploadTool.
        UploadTool.init(ossEndpoint, ossAccessKeyId, ossAccessKeySecret, ossBucket, ossObjectPath);
    }

    // On context close, running tasks are interrupted and queued ones are dropped rather than
    // awaited.
    @Bean(destroyMethod = "shutdownNow")
    public ExecutorService executorService() {
        // At most eight tasks run at once; further submissions wait in the pool's unbounded queue.
        return Executors.newFixedThreadPool(8);
    }

    @Bean
    public VelocityEngine velocityEngine() {
        Properties properties = new Properties();
        // Templates are looked up on the classpath, not the file system.
        properties.setProperty("resource.loader", "class");
        properties.setProperty("class.resource.loader.class",
                "org.apache.velocity.runtime.resource.loader.ClasspathResourceLoader");
        // Templates are read and rendered in UTF-8.
        properties.setProperty("input.encoding", "UTF-8");
        properties.setProperty("output.encoding", "UTF-8");
        return new VelocityEngine(properties);
    }

    // Only host and port are set; every other connection setting keeps the factory default.
    @Bean
    public JedisConnectionFactory jedisConnectionFactory(@Value("${redis.host}") String host,
            @Value("${redis.port}") int port) {
        JedisConnectionFactory factory = new JedisConnectionFactory();
        factory.setHostName(host);
        factory.setPort(port);
        return factory;
    }

    // String serializers for keys and values; the export tasks and import handlers inject this
    // bean by the name stringRedisTemplate.
    @Bean
    public StringRedisTemplate stringRedisTemplate(RedisConnectionFactory connectionFactory) {
        return new StringRedisTemplate(connectionFactory);
    }

    // The bean name is redisTemplate but its type is AdvancedCacheClient, so injection by that
    // name yields the client.
    @Bean
    public AdvancedCacheClient redisTemplate(RedisConnectionFactory connectionFactory) {
        RedisTemplate<String, Object> template = new RedisTemplate<>();
        template.setConnectionFactory(connectionFactory);
        // Keys are stored as plain strings, while values are Java-serialized, so cached objects
        // must be Serializable.
        template.setKeySerializer(new StringRedisSerializer());
        template.setValueSerializer(new JdkSerializationRedisSerializer());
        // The template is built by hand rather than as a bean, so it must be initialized here
        // before the client uses it.
        template.afterPropertiesSet();
        return new AdvancedCacheClient(template);
    }
}
