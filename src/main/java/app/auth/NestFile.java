/*
 * Value type for one file or folder entry: six final fields set once in the constructor, with
 * equals, hashCode and toString each built from all six.
 */
package app.auth;

public final class NestFile {
   public final String name;
   public final String path;
   public final boolean isDir;
   public final long size;
   public final long modified;
   public final String mime;

   public NestFile(String name, String path, boolean isDir, long size, long modified, String mime) {
      this.name = name;
      this.path = path;
      this.isDir = isDir;
      this.size = size;
      this.modified = modified;
      this.mime = mime;
   }

   /**
    * Compares fields in declaration order and stops at the first mismatch; the strings go through
    * d7.k_2.a, while isDir, size and modified use ==.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NestFile)) {
         return false;
      } else {
         NestFile file = (NestFile)other;
         if (!d7.k_2.a(this.name, file.name)) {
            return false;
         } else if (!d7.k_2.a(this.path, file.path)) {
            return false;
         } else if (this.isDir != file.isDir) {
            return false;
         } else if (this.size != file.size) {
            return false;
         } else if (this.modified != file.modified) {
            return false;
         } else {
            return d7.k_2.a(this.mime, file.mime);
         }
      }
   }

   /**
    * Starts from name.hashCode() * 31 and folds in path, isDir, size and modified through c0.j_2
    * helpers, each given 31, then adds mime.hashCode(). name and mime are dereferenced directly,
    * so a null in either throws NullPointerException here.
    */
   @Override
   public int hashCode() {
      int hash = c0.j_2.c(c0.j_2.c(c0.j_2.e(c0.j_2.d(this.name.hashCode() * 31, 31, this.path), 31, this.isDir), 31, this.size), 31, this.modified);
      return this.mime.hashCode() + hash;
   }

   /**
    * Prints every field in declaration order, for example NestFile(name=a.mp3, path=/a.mp3,
    * isDir=false, size=3, modified=0, mime=audio/mpeg).
    */
   @Override
   public String toString() {
      String name = this.name;
      String path = this.path;
      boolean isDir = this.isDir;
      long size = this.size;
      long modified = this.modified;
      String mime = this.mime;
      StringBuilder builder = new StringBuilder("NestFile(name=");
      builder.append(name);
      builder.append(", path=");
      builder.append(path);
      builder.append(", isDir=");
      builder.append(isDir);
      builder.append(", size=");
      builder.append(size);
      builder.append(", modified=");
      builder.append(modified);
      builder.append(", mime=");
      builder.append(mime);
      builder.append(")");
      return builder.toString();
   }
}
