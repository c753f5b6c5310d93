package com.soldatia.manager.common.util;

import java.io.StringReader;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

import com.soldatia.manager.common.exception.QihoManagerException;

/**
 * XML 与 Java 对象转换工具（JAXB）
 */
public class JaxbUtil {

    private JaxbUtil() {
    }

    /**
     * Reads the XML into a bean of the given JAXB-annotated class; the root element must be the
     * one the class names. XML that cannot be read throws QihoManagerException.
     */
    @SuppressWarnings("unchecked")
    public static <T> T converyToJavaBean(String xml, Class<T> c) {
        try {
            JAXBContext context = JAXBContext.newInstance(c);
            Unmarshaller unmarshaller = context.createUnmarshaller();
            return (T) unmarshaller.unmarshal(new StringReader(xml));
        } catch (JAXBException e) {
            throw new QihoManagerException("XML转换失败", e);
        }
    }
}
