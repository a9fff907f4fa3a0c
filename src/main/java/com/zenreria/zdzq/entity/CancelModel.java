package com.zenreria.zdzq.entity;

/**
 * The server's answer to a report; the app reads none of it.
 */
public class CancelModel {
}
