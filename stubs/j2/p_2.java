// Stand-in for Compose UI text's PasswordVisualTransformation: shows each character as the mask.
package j2;

public final class p_2 {
    public final char a = '\u2022';
}
