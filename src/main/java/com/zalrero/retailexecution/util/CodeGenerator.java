/*
 * Builds random strings from a fixed 56-character alphabet (a–z, A–Z, then -._~), picking each
 * character with a SecureRandom; callers fetch the shared instance via getInstance, then call
 * generate with a length.
 */
package com.zalrero.retailexecution.util;

import java.security.SecureRandom;
import java.util.Random;

/**
 * Represents a simplified code generator.
 *
 */
public class CodeGenerator {

    public final Random random = new SecureRandom();

    public static CodeGenerator INSTANCE;

    public static final char[] symbols;

    static {
        StringBuilder tmp = new StringBuilder();
        for (char ch = 'a'; ch <= 'z'; ++ch) {
            tmp.append(ch);
        }
        for (char ch = 'A'; ch <= 'Z'; ++ch) {
            tmp.append(ch);
        }
        tmp.append("-._~");
        symbols = tmp.toString().toCharArray();
    }

    public static CodeGenerator getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new CodeGenerator();
        }

        return INSTANCE;
    }

    /**
     * Generates random code with the given length.
     * @param len of the code
     * @return the code
     */
    public String generate(int len) {
        // A length of 0 yields an empty string; a negative length throws
        // NegativeArraySizeException here.
        char[] buf = new char[len];
        for (int idx = 0; idx < buf.length; ++idx) {
            // nextInt(56) returns 0..55, so every draw indexes inside symbols.
            buf[idx] = symbols[random.nextInt(symbols.length)];
        }
        return new String(buf);
    }
}
