package com.elrenor.calligraphy.entity;

/**
 * The class session a work belongs to; no caller reads its fields.
 */
public class WorkTeachingDTO {
}
