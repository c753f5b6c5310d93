/*
 * No fields or methods, so an instance carries no data.
 */
package com.soldatia.manager.biz.params.agent;

public class AgentParam {
}
