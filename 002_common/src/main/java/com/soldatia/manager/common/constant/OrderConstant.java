/*
 * Groups the string keys fieldName, ruleName and threshold in a nested holder class; the private
 * constructors mean neither class is ever instantiated.
 */
package com.soldatia.manager.common.constant;

public class OrderConstant {

    private OrderConstant(){}

    public final class OrderStrategy{

        private OrderStrategy(){};

        public final static String FIELD_Name = "fieldName";
        public final static String RULE_Name = "ruleName";
        public final static String THRESHOLD = "threshold";

    }
}
