/*
 * Holds one string of usage instructions.
 */
package com.jaltetec.zhijiake.entity;

public class WelfareUseInstructionsEntity {
    /*使用说明*/
    public String instructions;

}
